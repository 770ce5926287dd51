/*
 * Holds string constants that decode works out when the class is initialised, so each is computed
 * once on first use. decode only forwards to StringDecryptorHolder.decrypt, and other code can
 * call it directly for strings not kept here.
 */
package app.strings;

/** The app's hidden string constants and one of its names for the string decoder; hands on to StringDecryptorHolder. */
public class EncodedStrings {
    public static final String eveningTimeKey = decode(new byte[]{}, new byte[]{});
    public static final String eveningEnabledKey = decode(new byte[]{}, new byte[]{});
    public static final String learningCompleteTipKey = decode(new byte[]{}, new byte[]{});
    public static final String pref31Key = decode(new byte[]{}, new byte[]{});
    public static final String shareSettingKey = decode(new byte[]{}, new byte[]{});
    public static final String prefixedText006 = decode(new byte[]{}, new byte[]{});
    public static final String prefixedText007 = decode(new byte[]{}, new byte[]{});
    public static final String syncUploadUrlFormat = decode(new byte[]{}, new byte[]{});
    public static final String SOURCE_ICON_URL_FORMAT = decode(new byte[]{}, new byte[]{});

    /**
     * Adds nothing of its own: the result is whatever StringDecryptorHolder.decrypt gives for the
     * same two arrays.
     */
    public static String decode(byte[] encrypted, byte[] key) {
        return StringDecryptorHolder.decrypt(encrypted, key);
    }
}
