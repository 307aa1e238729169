/*
 * Carries status, token and optional fields; Gson fills errorMessage from the JSON key msg, and
 * url, tokenData and errorMessage may be null.
 */
package com.sybevio.onlinecourseproject.authentication.model

import com.google.gson.annotations.SerializedName

data class UserDetails(
    val status:Int,
    val url:String?,
    val token:String,
    val tokenData: TokenData?,
    @SerializedName("msg")
    val errorMessage:String?
)
