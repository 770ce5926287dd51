package app.util6;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date texts of the daily pages and the home-screen widget. */
public class AppUiUtils {

    /** A date format of the given pattern for the locale with the given language tag. */
    public static SimpleDateFormat createDateFormat(String pattern, String languageTag) {
        return new SimpleDateFormat(pattern, Locale.forLanguageTag(languageTag));
    }
}
