/*
 * Holds the facultyAuth and orgAuth strings, nested as tokenData within UserDetails.
 */
package com.sybevio.onlinecourseproject.authentication.model

data class TokenData(
    val facultyAuth:String,
    val orgAuth:String
)
