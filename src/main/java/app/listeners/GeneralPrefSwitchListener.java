/*
 * Preference click listener tied to a GeneralPreferenceActivity, even though it implements
 * OnPreferenceClickListener rather than a change listener.
 */
package app.listeners;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

public final class GeneralPrefSwitchListener implements Preference.OnPreferenceClickListener
{
    public final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(544);
    }

    /**
     * A false return from onPreferenceClick lets the preference run its default click handling.
     */
    public GeneralPrefSwitchListener(final GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onPreferenceClick(final Preference preference);
}
