/*
 * Compile-time build constants for the image loader: debugging off, release build type, empty
 * flavor, plus identifiers and a version code and name.
 */
package app.imageloader.config;

public final class ImageLoaderBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.nostra13.universalimageloader";
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.nostra13.universalimageloader";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "1.9.5";
}
