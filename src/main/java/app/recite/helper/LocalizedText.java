package app.recite.helper;

import android.content.Context;

import app.strings.StringDecryptorHolder;

/** The gamepad screens' texts by number, in the app's language; the texts are hidden strings. */
public final class LocalizedText {
    private LocalizedText() {}

    public static String get(Context context, int id) {
        return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }
}
