package app.encoding;

import app.strings.StringDecryptorHolder;

/** One of this code's names for the app's string decoder; hands on to StringDecryptorHolder. */
public final class StringEncoder {
    public static String decode(byte[] encrypted, byte[] key) {
        return StringDecryptorHolder.decrypt(encrypted, key);
    }
}
