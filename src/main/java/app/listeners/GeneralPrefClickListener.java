/*
 * Preference click listener for a GeneralPreferenceActivity, with the click handled natively.
 */
package app.listeners;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

public final class GeneralPrefClickListener implements Preference.OnPreferenceClickListener
{
    public final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(1902);
    }

    /**
     * Per the platform contract, a true result from onPreferenceClick consumes the click, while
     * false lets Preference continue with its own intent handling.
     */
    public GeneralPrefClickListener(final GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onPreferenceClick(final Preference preference);
}
