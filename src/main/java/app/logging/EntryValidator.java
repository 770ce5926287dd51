/*
 * Checks one key–value entry and throws NullPointerException with a message naming the entry when
 * its key or value is null.
 */
package app.logging;

import java.util.Objects;

final class EntryValidator {
    static void checkEntry(Object key, Object value) {
        // The key is checked first, so an entry with both sides null reports a null key.
        if (key == null) {
            Objects.toString(value);
            String message = "null key in entry: null=".concat(String.valueOf(value));
            throw new NullPointerException(message);
        }
        if (value == null) {
            String message = "null value in entry: " + key + "=null";
            throw new NullPointerException(message);
        }
    }

}
