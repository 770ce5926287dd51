package app.util6;

import app.strings.StringDecryptorHolder;

/**
 * The languages that translation and speech recognition are asked for, with the code the services take. The
 * order is kept in the settings (see LanguageUtils), so entries are only ever added, never moved.
 */
public enum LanguageCode {
    AUTO("auto", "Auto"),
    PRIMARY(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})),
    FEATURED_SECOND(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})),
    FEATURED_THIRD(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})),
    FEATURED_FOURTH(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})),
    FEATURED_FIFTH(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})),
    INSERTED_LANGUAGE(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})),
    SUPPORTED_SEVENTH(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})),
    SUPPORTED_EIGHTH(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})),
    SUPPORTED_NINTH(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})),
    CHINESE_SIMPLIFIED("zh-CN", "简体中文"),
    CHINESE_TRADITIONAL("zh-TW", "繁體中文"),
    ENGLISH("en", "English");

    public static final LanguageCode TRADITIONAL = CHINESE_TRADITIONAL;
    /** The languages a transcription starts with: spoken English, translated into the app's language. */
    public static final LanguageCode DEFAULT_ORG = ENGLISH;
    public static final LanguageCode DEFAULT_DEST = PRIMARY;

    private final String code;
    public final String displayName;

    LanguageCode(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return displayName;
    }

    // No flag image is shipped for a language
    public int getIconRes() {
        return 0;
    }
}
