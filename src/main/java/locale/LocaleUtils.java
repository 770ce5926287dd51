package locale;

import java.util.Locale;

import android.text.TextUtils;

/** Region checks of the app: whether a region code names a country that the device offers a locale for. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static boolean isSupportedLocale(String region) {
        if (TextUtils.isEmpty(region)) {
            return false;
        }
        for (Locale locale : Locale.getAvailableLocales()) {
            if (region.equalsIgnoreCase(locale.getCountry())) {
                return true;
            }
        }
        return false;
    }
}
