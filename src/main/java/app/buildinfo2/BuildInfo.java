/*
 * Fixed build metadata constants: application id, debug flag, flavor, build type, version name and
 * version code.
 */
package app.buildinfo2;

public final class BuildInfo {
    public static final String applicationId = "";
    public static final boolean debug = false;
    public static final String flavor = "";
    public static final String buildType = "release";
    public static final String versionName = "1.4.1";
    public static final int versionCode = 5;
}
