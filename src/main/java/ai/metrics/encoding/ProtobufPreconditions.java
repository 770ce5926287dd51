/*
 * Static argument checks that throw unchecked exceptions whose messages name the bad input.
 */
package ai.metrics.encoding;

final class ProtobufPreconditions {
    static int checkNonNegative(int count, String countDescription) {
        if (count < 0) {
            // For example, checkNonNegative(-1, "size") fails with "size cannot be negative but
            // was: -1". Valid counts are returned so the call can be used inline.
            throw new IllegalArgumentException(countDescription + " cannot be negative but was: " + count);
        } else {
            return count;
        }
    }

    static void checkEntryNotNull(Object key, Object value) {
        // The key is checked first, so a null key is reported when both key and value are null.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=".concat(String.valueOf(value)));
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key.toString() + "=null");
        }
    }
}
