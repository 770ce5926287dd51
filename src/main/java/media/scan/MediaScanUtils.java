/*
 * Holds no members; its private constructor blocks instantiation entirely.
 */
package media.scan;

public final class MediaScanUtils {
    private MediaScanUtils() {
    }
}
