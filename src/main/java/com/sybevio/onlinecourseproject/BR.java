/*
 * Declares one public int constant, _all, whose value is zero.
 */
package com.sybevio.onlinecourseproject;

public class BR {
    public static final int _all = 0;
}
