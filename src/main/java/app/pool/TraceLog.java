/*
 * Tracing calls that do nothing, since every log overload has an empty body; truncateTag is the
 * one method with logic.
 */
package app.pool;

public final class TraceLog {
    private static final boolean DEBUG = false;
    private static final int MAX_TAG_LENGTH = 127;

    private TraceLog() {
    }

    public static void log(String str) {
    }

    public static void log(String str, Object obj) {
    }

    public static void log(String str, Object obj, Object obj2) {
    }

    public static void log(String str, Object obj, Object obj2, Object obj3) {
    }

    public static void logEmpty() {
    }

    private static String truncateTag(String str) {
        int length = str.length();
        // A 200-character tag comes back as its first 126 characters, while a tag of exactly 127
        // is kept whole.
        return length > 127 ? str.substring(0, 126) : str;
    }
}
