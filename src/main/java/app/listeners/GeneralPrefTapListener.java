/*
 * Preference click listener for a GeneralPreferenceActivity whose handling is native.
 */
package app.listeners;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

public final class GeneralPrefTapListener implements Preference.OnPreferenceClickListener
{
    public final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(2359);
    }

    /**
     * The captured activity is final. Per the platform, a true result stops further click
     * processing, and false allows the default behaviour.
     */
    public GeneralPrefTapListener(final GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onPreferenceClick(final Preference preference);
}
