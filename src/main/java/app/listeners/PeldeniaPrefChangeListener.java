/*
 * Preference change listener for a PeldeniaPreferenceActivity.
 */
package app.listeners;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PeldeniaPreferenceActivity;

public final class PeldeniaPrefChangeListener implements Preference.OnPreferenceChangeListener
{
    public final PeldeniaPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(447);
    }

    /**
     * Under the platform contract, true from the native onPreferenceChange applies the new value
     * to the preference, and false discards it.
     */
    public PeldeniaPrefChangeListener(final PeldeniaPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onPreferenceChange(final Preference preference, final Object newValue);
}
