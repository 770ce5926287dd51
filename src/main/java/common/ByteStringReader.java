package common;

import app.strings.StringDecryptorHolder;

/** One of this code's names for the app's string decoder; hands on to StringDecryptorHolder. */
public final class ByteStringReader {
    public static String read(byte[] encrypted, byte[] key) {
        return StringDecryptorHolder.decrypt(encrypted, key);
    }

    public static String decode(byte[] encrypted, byte[] key) {
        return StringDecryptorHolder.decrypt(encrypted, key);
    }
}
