package keyboard;

import android.provider.Settings;

import app.core.DictApplication;

/** What the user's current input method is. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Whether the default input method is a pinyin one. */
    public static boolean isPinyinKeyboard() {
        if (DictApplication.appContext == null) {
            return false;
        }
        String inputMethod = Settings.Secure.getString(DictApplication.appContext.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        return inputMethod != null && inputMethod.toLowerCase().contains("pinyin");
    }
}
