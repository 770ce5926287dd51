/*
 * Compile-time build constants for a release build of a barcode scanner library: debug off, no
 * flavor, and a version code that reads the dotted version name as digits.
 */
package scanner.buildinfo;

public final class ScannerBuildInfo {
	public static final String LIBRARY_PACKAGE_NAME = "me.dm7.barcodescanner.zxing";

	public static final boolean DEBUG = false;

	public static final String BUILD_TYPE = "release";

	public static final String FLAVOR = "";

	public static final int VERSION_CODE = 184;

	public static final String VERSION_NAME = "1.8.4";
}
