package strings;

import app.strings.StringDecryptorHolder;

/** One of this code's names for the app's string decoder; hands on to StringDecryptorHolder. */
public final class o000O000 {
    public static String ʻ(byte[] encrypted, byte[] key) {
        return StringDecryptorHolder.decrypt(encrypted, key);
    }
}
