package app.config;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.cyretra.hzlc.driving";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "huaweisdd";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
}
