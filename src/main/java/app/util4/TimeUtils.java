/*
 * Converts milliseconds to whole seconds, keeping -1 as a sentinel.
 */
package app.util4;

public final class TimeUtils {
    public static int toSeconds(int milliseconds) {
        // Integer division truncates: 1999 gives 1, and -1999 gives -1.
        return milliseconds == -1 ? -1 : milliseconds / 1000;
    }
}
