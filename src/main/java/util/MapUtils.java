/*
 * Returns a new empty HashMap whose key and value types are inferred at the call.
 */
package util;

import java.util.HashMap;

public final class MapUtils {
    public static <K, V> HashMap<K, V> newMap() {
        return new HashMap<>();
    }
}
