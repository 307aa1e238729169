package com.sybevio.onlinecourseproject.repository

data class Id(val `$id`: String){
    override fun toString(): String {
        return "Id(${"$"}id=${`$id`})"
    }
}
