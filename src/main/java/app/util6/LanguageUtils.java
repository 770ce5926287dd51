/*
 * Maps language codes to LanguageCode entries and reads and writes the app's language choices in
 * the shared preferences held by DictApplication.prefs. Several getters read a string preference
 * that falls back to the traditional or simplified Chinese code, depending on JniApi.isCht. The
 * search language pair is stored as enum ordinals, and indexOfLanguage and languageAt convert in
 * each direction. loadLanguagePair first moves any legacy pair to the current keys, shifting
 * ordinals, and then reads it. Preference keys are decoded through StringDecoder on each call
 * rather than held in constants.
 */
package app.util6;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;
import app.core.DictApplication;

/**
 * Utility methods for handling language-related operations
 */
public class LanguageUtils {
    /**
     * Filled once by the static block below from each LanguageCode's getCode(); if two entries
     * shared a code, the later one in declaration order would win. Only findLanguageByCode reads
     * it.
     */
    private static final Map<String, LanguageCode> languagesByCode = new HashMap<String, LanguageCode>();

    static {
        for (LanguageCode language : LanguageCode.values()) {
            languagesByCode.put(language.getCode(), language);
        }
    }

    /**
     * Returns the stored string preference. When it is unset, returns the traditional Chinese code
     * if JniApi.isCht is true and the simplified one otherwise.
     */
    public static String getLanguageLabel() {
        String defaultLang = JniApi.isCht ? LanguageCode.CHINESE_TRADITIONAL.getCode() : LanguageCode.CHINESE_SIMPLIFIED.getCode();
        return DictApplication.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultLang);
    }

    public static String getLanguageTitle() {
        String defaultLang = JniApi.isCht ? LanguageCode.CHINESE_TRADITIONAL.getCode() : LanguageCode.CHINESE_SIMPLIFIED.getCode();
        return DictApplication.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultLang);
    }

    /**
     * This is a prefix test, so any longer code that begins with either Chinese code also counts
     * as Chinese; lang must not be null.
     */
    public static boolean isChineseLanguage(String lang) {
        return lang.startsWith(LanguageCode.CHINESE_SIMPLIFIED.getCode()) || lang.startsWith(LanguageCode.CHINESE_TRADITIONAL.getCode());
    }

    public static String getLanguageSummary() {
        String defaultLang = JniApi.isCht ? LanguageCode.CHINESE_TRADITIONAL.getCode() : LanguageCode.CHINESE_SIMPLIFIED.getCode();
        return DictApplication.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultLang);
    }

    /**
     * Maps the given code to a LanguageCode entry. Codes containing certain
     * markers map to the simplified or traditional Chinese entry; null and
     * unknown codes map to simplified Chinese.
     *
     * @param code code of a language
     * @return a {@link LanguageCode}
     */
    public static LanguageCode findLanguageByCode(String code) {
        // Null is handled first because the contains calls below would throw on it.
        if (code == null) {
            return LanguageCode.CHINESE_SIMPLIFIED;
        }

        // The marker checks are substring tests and run before the map lookup in this order. A
        // code containing a simplified marker therefore resolves to simplified, even if it also
        // contains a traditional marker.
        if (code.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || code.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return LanguageCode.CHINESE_SIMPLIFIED;
        } else if (code.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || code.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return LanguageCode.CHINESE_TRADITIONAL;
        } else {
            // The input is lower-cased before the lookup, so upper-case input still matches a
            // lower-case enum code; anything unmatched falls back to simplified Chinese.
            LanguageCode language = languagesByCode.get(code.toLowerCase());
            return language == null ? LanguageCode.CHINESE_SIMPLIFIED : language;
        }
    }

    public static String getNextLanguageName() {
        // Adds one to a stored index. The default -1 becomes 0, which fails the > 0 test, so an
        // unset preference gives the empty string. Example: a stored 2 returns the code of
        // values()[3]. Index 0 is never returned, and a stored value at or past the last ordinal
        // also gives empty.
        int nextLangpairType = DictApplication.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) + 1;
        if (nextLangpairType > 0 && nextLangpairType < LanguageCode.values().length) {
            return LanguageCode.values()[nextLangpairType].getCode();
        } else {
            return "";
        }
    }

    public static ArrayList<LanguageCode> getFeaturedLanguages() {
        return getFeaturedLanguageList();
    }

    public static LanguageCode getCurrentLanguage() {
        // Passes the app's language_code string resource through findLanguageByCode, so an
        // unrecognized resource value resolves to simplified Chinese.
        return findLanguageByCode(JniApi.getAppContext().getString(R.string.language_code));
    }

    public static ArrayList<LanguageCode> getFeaturedLanguageList() {
        // Builds a fresh ArrayList on each call, so callers may modify the result without
        // affecting later calls; entries keep the order listed here.
        return new ArrayList<>(ObjectListHelper.listOf(
                LanguageCode.PRIMARY,
                LanguageCode.FEATURED_SECOND,
                LanguageCode.FEATURED_THIRD,
                LanguageCode.FEATURED_FOURTH,
                LanguageCode.FEATURED_FIFTH
        ));
    }

    public static ArrayList<LanguageCode> getAllLanguages() {
        return new ArrayList<>(Arrays.asList(LanguageCode.values()));
    }

    public static int indexOfLanguage(LanguageCode language) {
        // saveLanguagePair stores these ordinals, so reordering or inserting LanguageCode entries
        // changes what saved values mean. loadLanguagePair shifts legacy indices at or past
        // INSERTED_LANGUAGE to match.
        return language.ordinal();
    }

    public static LanguageCode languageAt(int index) {
        // Out-of-range indices, including the -1 used for unset preferences, return null instead
        // of throwing.
        if (index < 0 || index >= LanguageCode.values().length) return null;
        return LanguageCode.values()[index];
    }

    /**
     * Retrieves the display name for the given language code.
     *
     * @param languageCode code of a language
     * @return display name, or null if the code is empty or not found
     */
    public static String getLanguageDisplayName(String languageCode) {
        if (TextUtils.isEmpty(languageCode)) return null;
        // Does a linear, case-sensitive scan over every entry; the first entry whose code equals
        // the argument wins.
        for (LanguageCode lang : LanguageCode.values()) {
            if (lang.getCode().equals(languageCode)) {
                return lang.displayName;
            }
        }
        return null;
    }

    /**
     * Retrieves the display name for a LanguageCode enum.
     *
     * @param language LanguageCode
     * @return display name, or null if language is null
     */
    public static String getDisplayName(LanguageCode language) {
        if (language == null) return null;
        return language.displayName;
    }

    /**
     * Finds the featured language with the given code.
     *
     * @param languageCode code of a language
     * @return the matching featured {@link LanguageCode}, or the primary one if none matches
     */
    public static LanguageCode findLanguageOrDefault(String languageCode) {
        // Only the featured list is searched, so a valid code outside that list, or null, yields
        // PRIMARY.
        ArrayList<LanguageCode> featuredLanguages = LanguageUtils.getFeaturedLanguageList();
        LanguageCode lang = LanguageCode.PRIMARY;

        for (LanguageCode l : featuredLanguages) {
            if (l.getCode().equals(languageCode)) {
                lang = l;
                break;
            }
        }

        return lang;
    }

    /**
     * Loads the current language-pair from SharedPreferences.
     * Returns a list with two values or null if the preference is not set.
     *
     * @return a list of two language codes or null if language pair was not set
     */
    public static ArrayList<LanguageCode> loadLanguagePair() {
        String KEY_SEARCH_LANGUAGE_PAIR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SEARCH_LANGUAGE_PAIR_TO = StringDecoder.decode(new byte[]{}, new byte[]{});

        int languageFrom = -1;
        int languageTo = -1;

        SharedPreferences prefs = DictApplication.prefs;
        // The presence of the legacy key alone selects the migration path. Its keys are removed
        // before the shifted values are saved through saveLanguagePair.
        if (prefs.contains(KEY_SEARCH_LANGUAGE_PAIR)) {
            // Migrate the legacy keys; stored indices at or past the inserted entry shift by one
            languageFrom = prefs.getInt(KEY_SEARCH_LANGUAGE_PAIR, -1);
            languageTo = prefs.getInt(KEY_SEARCH_LANGUAGE_PAIR_TO, -1);
            // Every ordinal is at least zero, so an unset -1 is never shifted. Example: if
            // INSERTED_LANGUAGE had ordinal 5, a stored 5 would become 6 and a stored 4 would stay
            // 4.
            if (languageFrom >= LanguageCode.INSERTED_LANGUAGE.ordinal()) {
                languageFrom++;
            }
            if (languageTo >= LanguageCode.INSERTED_LANGUAGE.ordinal()) {
                languageTo++;
            }
            prefs.edit()
                    .remove(KEY_SEARCH_LANGUAGE_PAIR)
                    .remove(KEY_SEARCH_LANGUAGE_PAIR_TO)
                    .apply();
            // languageAt turns any index outside the enum into null, and saveLanguagePair skips
            // null sides, so such a value is not written back. The shifted ints are still what
            // this method returns below.
            saveLanguagePair(languageAt(languageFrom), languageAt(languageTo));
        } else {
            languageFrom = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            languageTo = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        }

        // When both reads fell back to -1, the sum is -2 and null is returned. If only one side is
        // set, the list holds null for the other side, because languageAt(-1) is null.
        if (languageFrom + languageTo == -2) {
            return null;
        }

        ArrayList<LanguageCode> values = new ArrayList<LanguageCode>();
        values.add(languageAt(languageFrom));
        values.add(languageAt(languageTo));
        return values;
    }

    public static ArrayList<LanguageCode> getSupportedLanguages() {
        // Keeps the explicit order listed here and copies it into a mutable ArrayList;
        // getAllLanguages instead follows declaration order over every entry.
        return new ArrayList<>(CollectionUtils.toUnmodifiableList(new LanguageCode[]{
                LanguageCode.PRIMARY,
                LanguageCode.FEATURED_SECOND,
                LanguageCode.FEATURED_THIRD,
                LanguageCode.FEATURED_FOURTH,
                LanguageCode.FEATURED_FIFTH,
                LanguageCode.INSERTED_LANGUAGE,
                LanguageCode.SUPPORTED_SEVENTH,
                LanguageCode.SUPPORTED_EIGHTH,
                LanguageCode.SUPPORTED_NINTH,
                LanguageCode.CHINESE_SIMPLIFIED,
                LanguageCode.CHINESE_TRADITIONAL
        }));
    }

    public static boolean isDisplayOptionOn() {
        String KEY_DISPLAY_OPTION = StringDecoder.decode(new byte[]{}, new byte[]{});
        SharedPreferences prefs = DictApplication.prefs;
        // Returns false when the option has never been saved.
        return prefs.getBoolean(KEY_DISPLAY_OPTION, false);
    }

    public static void setDisplayOption(boolean isOn) {
        String KEY_DISPLAY_OPTION = StringDecoder.decode(new byte[]{}, new byte[]{});
        SharedPreferences prefs = DictApplication.prefs;
        prefs.edit()
                .putBoolean(KEY_DISPLAY_OPTION, isOn)
                .apply();
    }

    public static void saveLanguageBefore(LanguageCode languageCode) {
        String KEY_SEARCH_LANGUAGE_PAIR_BEFORE = StringDecoder.decode(new byte[]{}, new byte[]{});
        SharedPreferences prefs = DictApplication.prefs;
        // Stores the ordinal minus one, so an entry with ordinal 3 is saved as 2 and the first
        // entry as -1; languageCode must not be null.
        prefs.edit().putInt(KEY_SEARCH_LANGUAGE_PAIR_BEFORE, languageCode.ordinal() - 1).apply();
    }

    public static void saveLanguagePair(LanguageCode languageFrom, LanguageCode languageTo) {
        String KEY_FROM_LANGUAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TO_LANGUAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        SharedPreferences.Editor editor = DictApplication.prefs.edit();
        // A null side leaves its stored index unchanged rather than clearing it. apply() updates
        // the in-memory preferences at once and writes to disk asynchronously.
        if (languageFrom != null) {
            editor.putInt(KEY_FROM_LANGUAGE, indexOfLanguage(languageFrom));
        }

        if (languageTo != null) {
            editor.putInt(KEY_TO_LANGUAGE, indexOfLanguage(languageTo));
        }
        editor.apply();
    }

    /** The language the AI features answer in. */
    public static String getAiSelectedLanguage() {
        String defaultLang = JniApi.isCht ? LanguageCode.CHINESE_TRADITIONAL.getCode() : LanguageCode.CHINESE_SIMPLIFIED.getCode();
        return DictApplication.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultLang);
    }
}
