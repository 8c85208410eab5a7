package com.raltetix.rc45.socket;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.net.rc45";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "1.1.8";
  public static final String BUILD_TIME = "2018-06-22 13:11:07";
}
