package com.altatro.dict.ocr.utils;

import android.content.SharedPreferences;

/**
 * Characters the recognizer is told to leave out (blacklist) or keep to (whitelist); empty means no limit.
 */
public final class OcrCharSets {
    private static final String KEY_BLACKLIST = "preference_character_blacklist";
    private static final String KEY_WHITELIST = "preference_character_whitelist";

    private OcrCharSets() {
    }

    /**
     * Words are looked up in the dictionary, so English leaves out digits and signs that are never part of one.
     */
    public static String blacklistFor(String languageCode) {
        return "eng".equals(languageCode) ? "0123456789!@#$%^&*()_+=[]{}|\\:;\"<>?/~`" : "";
    }

    public static String whitelistFor(String languageCode) {
        return "";
    }

    public static String blacklistFor(SharedPreferences prefs, String languageCode) {
        return prefs.getString(KEY_BLACKLIST, blacklistFor(languageCode));
    }

    public static String whitelistFor(SharedPreferences prefs, String languageCode) {
        return prefs.getString(KEY_WHITELIST, whitelistFor(languageCode));
    }
}
