package app.util6;

/**
 * The languages that translation and speech recognition are asked for, with the code the services take.
 */
public enum LanguageCode {
    AUTO("auto", "Auto"),
    ENGLISH("en", "English"),
    TRADITIONAL("zh-TW", "繁體中文");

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
}
