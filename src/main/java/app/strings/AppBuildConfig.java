/*
 * Compile-time constants for the application id, build type and a false debug flag.
 */
package app.strings;

public final class AppBuildConfig {
    public static final String APPLICATION_ID = "com.altatro.dict";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
