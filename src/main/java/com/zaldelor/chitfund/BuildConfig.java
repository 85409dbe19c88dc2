package com.zaldelor.chitfund;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.zaldelor.chitfund";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final int VERSION_CODE = 101;
   public static final String VERSION_NAME = "1.0.1";
}
