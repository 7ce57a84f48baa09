package com.calmeno.clb;

/**
 * Automatically generated file. DO NOT MODIFY
 */
@SuppressWarnings("StaticFieldLeak")
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calmeno.clb";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mobile";
  public static final int VERSION_CODE = 112;
  public static final String VERSION_NAME = "3.21.2";
  public static final boolean USE_CANARY = false;
  public static final boolean LOG_DEBUG = false;
}
