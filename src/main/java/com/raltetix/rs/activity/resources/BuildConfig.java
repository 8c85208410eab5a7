package com.raltetix.rs.activity.resources;

public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.raltetix.rs.activity.raltetix.cn";
    public final static String BUILD_TYPE = "release";
    public final static String FLAVOR = "china";
    public final static int VERSION_CODE = 330;
    public final static String VERSION_NAME = "6.0.23.1 (Build 330)";
    public final static String DEFAULT_PREFIX = "";
    public final static String DEFAULT_SUFFIX = "";
    public final static boolean IS_TEST_BUILD = false;
    public final static boolean ENABLE_LOGGING = true;
    public final static boolean ENABLE_ANALYTICS = true;
    public final static boolean ENABLE_CRASH_REPORT = true;
    public final static boolean ENABLE_UPDATE_CHECK = true;
    public final static String HOST = "gateway.example";
    public final static boolean USE_HTTPS = true;
    public final static String ALT_HOST = "www.assist.example";
    public final static boolean ENABLE_PUSH = true;
    public final static boolean ENABLE_DEBUG_MENU = false;
    public final static boolean ENABLE_BETA = false;
}
