package app.config2;

public final class BuildConfig {
   public static final boolean DEBUG = false;
   public static final String BUILD_TYPE = "release";
   public static final String HONOR_PACKAGE = "com.zenrodor.honor";
}
