package app.util6;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.dict.AppSettings;

import app.core.DictApplication;
import app.core.EnvironmentUtil;

/** What the app's edition asks of a user before their profile is changed. */
public final class UserPolicy {
    private UserPolicy() {
    }

    /** The primary edition shows its notice once before the first change. */
    public static boolean isNoticeEnabled() {
        return EnvironmentUtil.isPrimaryVariant(DictApplication.appContext);
    }

    /** The primary edition changes a profile only of an account with a bound phone or mail. */
    public static boolean requiresAccountBinding(Context context) {
        return EnvironmentUtil.isPrimaryVariant(context) && TextUtils.isEmpty(AppSettings.getBoundAccount());
    }
}
