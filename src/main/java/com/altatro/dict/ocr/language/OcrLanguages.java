package com.altatro.dict.ocr.language;

import android.content.Context;

import java.util.Locale;

/**
 * Language codes of the OCR data (three letters, as the traineddata files are named) and their display names.
 */
public final class OcrLanguages {
    private OcrLanguages() {
    }

    /**
     * The three-letter code of a two- or three-letter code, or of a language named in English ("English" gives
     * "eng"); anything else is given back as it is.
     */
    public static String toCode(String language) {
        if (language.length() > 3) {
            for (Locale locale : Locale.getAvailableLocales()) {
                if (locale.getDisplayLanguage(Locale.ENGLISH).equalsIgnoreCase(language)) {
                    return locale.getISO3Language();
                }
            }
            return language;
        }
        try {
            return new Locale(language).getISO3Language();
        } catch (java.util.MissingResourceException e) {
            return language;
        }
    }

    /**
     * The name of the OCR language, in the language the app shows.
     */
    public static String toName(Context context, String language) {
        return toDisplayName(context, toCode(language));
    }

    /**
     * The name of a language code, in the language the app shows.
     */
    public static String toDisplayName(Context context, String languageCode) {
        return new Locale(languageCode).getDisplayLanguage(context.getResources().getConfiguration().locale);
    }
}
