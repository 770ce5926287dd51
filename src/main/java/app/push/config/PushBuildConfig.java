/*
 * Compile-time constants for the push module: debugging off and a release build.
 */
package app.push.config;

public final class PushBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenrodor.vivo";
  public static final String BUILD_TYPE = "release";
}
