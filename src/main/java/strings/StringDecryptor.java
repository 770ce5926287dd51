package strings;

import app.strings.StringDecryptorHolder;

/** One of this code's names for the app's string decoder; hands on to StringDecryptorHolder. */
public final class StringDecryptor {
    public static String decrypt(byte[] encrypted, byte[] key) {
        return StringDecryptorHolder.decrypt(encrypted, key);
    }
}
