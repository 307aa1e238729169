/*
 * Maps the JSON key class to className, since class is a Kotlin keyword.
 */
package com.sybevio.onlinecourseproject.repository

import com.google.gson.annotations.SerializedName

data class Auth(val StudentAuth: String,
    @SerializedName("class")
    val className:String,
                val orgAuth: String)
