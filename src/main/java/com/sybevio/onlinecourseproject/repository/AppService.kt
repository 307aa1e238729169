/*
 * Builds the Retrofit implementation of RequestInterface on an OkHttp client with one-minute
 * connect, read and write timeouts, Gson for JSON bodies and RxJava2 call adapters. Every call to
 * create builds a new OkHttp client and service proxy.
 */
package com.sybevio.onlinecourseproject.repository

import com.sybevio.onlinecourseproject.BuildConfig
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AppService {
    companion object Factory {
        fun create(): RequestInterface {
            val httpClientBuilder = OkHttpClient.Builder().connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)

            val logging = HttpLoggingInterceptor()
            // Request bodies carry the password and responses carry tokens, so nothing is logged
            logging.level = HttpLoggingInterceptor.Level.NONE
            httpClientBuilder.addInterceptor(logging)

            // createWithScheduler makes each returned Observable subscribe on the IO scheduler, so
            // callers only need to choose where to observe results.
            return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(RxUtils.ioThread()))
                .addConverterFactory(GsonConverterFactory.create())
                // The system property BASE_URL, when set, points the app at another server
                .baseUrl(System.getProperty("BASE_URL") ?: BuildConfig.BASE_URL)
                .client(httpClientBuilder.build())
                .build()
                .create(RequestInterface::class.java)
        }
    }
}
