package com.gallerio.it;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gallerio.it";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "";
  // Custom Fields
  public static final String SDK_VERSION = "v4.1.4";
  public static final String GIT_SHA = "26d8f80";
  public static final String BUILD_TIME = "2019-01-09T06:03:57Z";
}
