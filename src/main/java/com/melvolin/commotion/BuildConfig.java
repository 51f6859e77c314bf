package com.melvolin.commotion;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.commotion.POWER95";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String FLAVOR = "base";
    public static final int VERSION_CODE = 21640170;
    public static final String VERSION_NAME = "6.4.1";
}
