/*
 * Enum of translation modes with integer codes 0 and 1, which getNumber exposes. fromCode scans
 * the values in order and returns UNKNOWN for any code that matches none, such as 7.
 */
package app.encoders;

public enum TranslateMode implements IntValued {
    UNKNOWN(0),
    TRANSLATE(1);

    private final int code;

    private TranslateMode(int code) {
        this.code = code;
    }

    public static TranslateMode fromCode(int code) {
        TranslateMode[] values = values();
        int i = 0;
        while (i < values.length) {
            TranslateMode mode = values[i];
            if (mode.code == code) {
                return mode;
            }
            i++;
        }
        return UNKNOWN;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
