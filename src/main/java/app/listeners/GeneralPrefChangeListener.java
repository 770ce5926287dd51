/*
 * Preference change listener for a GeneralPreferenceActivity. Under the platform contract, the
 * boolean returned by the native onPreferenceChange decides whether the new value is applied to
 * the preference (true) or discarded (false).
 */
package app.listeners;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

public final class GeneralPrefChangeListener implements Preference.OnPreferenceChangeListener
{
    public final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(468);
    }

    public GeneralPrefChangeListener(final GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onPreferenceChange(final Preference preference, final Object newValue);
}
