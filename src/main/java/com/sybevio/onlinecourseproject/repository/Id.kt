/*
 * Wraps one string whose JSON key is literally $id, escaped with backticks.
 */
package com.sybevio.onlinecourseproject.repository

data class Id(val `$id`: String)
