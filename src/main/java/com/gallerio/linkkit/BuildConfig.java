package com.gallerio.linkkit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.gallerio.linkkit";
  public static final String BUILD_TYPE = "release";
  public static final String GIT_SHA = "xxxxxxx";
  public static final String BUILD_TIME = "now";
}
