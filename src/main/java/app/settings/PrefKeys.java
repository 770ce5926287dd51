/*
 * Holds the "reader_setting" file name and its key strings; the helpers in this package spell
 * these same strings inline.
 */
package app.settings;

public class PrefKeys {
    public static final String EXPLAIN_MODE_KEY = "cnf_explain_mode";
    public static final String INK_COLOR_KEY = "pref_color_ink_color";
    public static final String PREFS_NAME = "reader_setting";

    public static final String SEARCH_TEXT_KEY = "sp_color_search_text";
}
