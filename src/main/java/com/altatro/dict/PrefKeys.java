package com.altatro.dict;

/**
 * Preference keys, local broadcast actions and file names of the older screens.
 */
public class PrefKeys {
    public static final String ACTION_NIGHT_MODE_CHANGED = "com.altatro.dict.NIGHT_MODE_CHANGED";
    public static final String ACTION_SEARCH_RELOAD = "com.altatro.dict.SEARCH_RELOAD";
    public static final String ACTION_SHOW_EXP_CHANGED = "com.altatro.dict.SHOW_EXP_CHANGED";
    public static final String QUICK_SEARCH_CLOSE_ACTION = "com.altatro.dict.QUICK_SEARCH_CLOSE";

    public static final String PREF_NIGHT_MODE = "pref_night_mode";
    public static final String OCR_HELPER_SHOWN = "ocr_helper_shown";
    public static final String SEARCH_SECTION_LIST = "search_section_list";
    public static final String EXCLUDED_DICT_IDS_KEY = "excluded_dict_ids";
    public static final String KEY_SPEECH_ENGINES = "speech_engines";
    public static final String KEY_SPEECH_SPEED = "speech_speed";
    /**
     * The floating button's position; the key is followed by the tag of its screen.
     */
    public static final String ASSIST_X_POS = "assist_x_pos_";
    public static final String ASSIST_Y_POS = "assist_y_pos_";
    public static final String ASSIST_CUS_SHOW = "assist_cus_show";
    public static final String ASSIST_SEARCH_SHOW = "assist_search_show";

    public static final String storagePathKey = "storage_path";
    public static final String lockFileName = ".lock";
    public static final String moveMarkerName = ".moving";
    /**
     * The folder of the app's data that the user chose.
     */
    public static String storagePath = "";

    // Keys of two values of the start page's configuration, hidden like their neighbours in DictApi.
    public static final String SECOND_VALUE_KEY = app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    public static final String THIRD_VALUE_KEY = app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Keeps the screen on while the old main screen's dictionary shows.
     */
    public static final String PREF_KEEP_SCREEN_ON = "keep_screen_on";
}
