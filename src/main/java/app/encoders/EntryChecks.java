/*
 * Rejects a map entry with a null key or value, checking the key first and printing the other half
 * in the message.
 */
package app.encoders;

final class EntryChecks {
    static void checkEntryNotNull(Object obj, Object obj2) {
        if (obj == null) {
            throw new NullPointerException("null key in entry: null=".concat(String.valueOf(obj2)));
        }
        if (obj2 == null) {
            throw new NullPointerException("null value in entry: " + obj.toString() + "=null");
        }
    }
}
