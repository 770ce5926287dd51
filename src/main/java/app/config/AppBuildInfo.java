/*
 * Build constants; as static final primitives and strings they are inlined into callers at compile
 * time, so edits need dependent code rebuilt.
 */
package app.config;

public final class AppBuildInfo {
    public static final String LIBRARY_ID = "yuku.ambilwarna";
    public static final String VERSION_NAME = "2.0.1";
    public static final int SCHEMA_VERSION = 3;
    public static final boolean DEBUG_ENABLED = false;
    public static final String VERSION_SUFFIX = "";
    public static final String BUILD_TYPE = "release";
}
