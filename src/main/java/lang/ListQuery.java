package lang;

/**
 * Helpers the util.function consumers and functions call: logging a value and null-safe equality.
 */
public final class ListQuery {
    private ListQuery() {
    }

    public static void log(Object value) {
        System.out.println(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
