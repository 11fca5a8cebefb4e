package com.alvono.klword;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvono.klword";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.9fg";
  public static final int VERSION_CODE = 493;
}
