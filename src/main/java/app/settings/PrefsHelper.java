/*
 * Reads and writes the "reader_setting" preferences through the static prefs field that init
 * fills. Every method except removeKeys goes through that field, so init must run before them.
 * removeKeys opens the file itself and commits synchronously, while the other writers apply
 * asynchronously.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static SharedPreferences prefs;

    public static void removeKeys(Context context, String... keys) {
        for (String key : keys) {
            // Reopens the file for each key, so removeKeys works even before init has run.
            SharedPreferences prefs2 = context.getSharedPreferences("reader_setting", 0);
            SharedPreferences.Editor editor = prefs2.edit();
            // Keys that are absent are skipped, so no empty commit is made for them.
            if (prefs2.contains(key)) {
                editor.remove(key).commit();
            }
        }
    }

    public static void clearSearchText() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("sp_color_search_text");
        editor.apply();
    }

    public static int getIntValue(String key, int defVal) {
        return prefs.getInt(key, defVal);
    }

    public static int getSearchTextColor() {
        // This default is returned whenever the key is absent, for example right after
        // clearSearchText removes it.
        return prefs.getInt("sp_color_search_text", -2131171556);
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences("reader_setting", 0);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor edit = prefs.edit();
        // Checks the exact runtime class, so only Boolean, String and Integer are stored. A Long,
        // for example, writes nothing, though apply still runs, and a null value fails at
        // getClass.
        if (value.getClass() == Boolean.class) {
            edit.putBoolean(key, ((Boolean) value).booleanValue());
        }
        if (value.getClass() == String.class) {
            edit.putString(key, (String) value);
        }
        if (value.getClass() == Integer.class) {
            edit.putInt(key, ((Integer) value).intValue());
        }
        edit.apply();
    }
}
