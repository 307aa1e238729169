/*
 * Declares the HTTP endpoints that Retrofit implements: an organisation lookup by name, a
 * form-encoded student login, and a GET on the same studentLogin path that sends the email as
 * uniqueId. Each endpoint returns an Observable that emits the body parsed by Gson.
 */
package com.sybevio.onlinecourseproject.repository

import com.sybevio.onlinecourseproject.authentication.model.UserDetails
import com.sybevio.onlinecourseproject.models.SearchOrgResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RequestInterface {


    @GET("checkOrgFaculty")
    fun getCheckOrganisation(@Query("orgName")orgName:String): Observable<SearchOrgResponse>

    @FormUrlEncoded
    @POST("studentLogin")
    fun login(@Field("email") email: String, @Field("password") password:String,@Field("auth")auth:String,@Field("device_token")device_token:String): Observable<UserDetails>

    @GET("studentLogin")
    fun forgotPassword(@Query("uniqueId") email: String): Observable<UserDetails>

}
