/*
 * Rejects an entry whose key or value is null with a NullPointerException whose message shows the
 * entry; the key is checked first.
 */
package app.telemetry;

import java.util.Objects;

final class EntryChecks {
    static void checkEntry(Object key, Object value) {
        if (key == null) {
            Objects.toString(value);
            throw new NullPointerException("null key in entry: null=".concat(String.valueOf(value)));
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + String.valueOf(key) + "=null");
        }
    }
}
