package com.sybevio.onlinecourseproject;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.sybevio.onlinecourseproject.student";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "student";
    public static final int VERSION_CODE = 6;
    public static final String VERSION_NAME = "2.1";
    public static final String BASE_URL = "https://www.course-portal.example/Api/";
    public static final String HTTP_KEY = "https:";
}
