/*
 * Click listener bound to a GeneralPreferenceActivity through a final field, with
 * onPreferenceClick native.
 */
package app.listeners;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

public final class GeneralPrefPressListener implements Preference.OnPreferenceClickListener
{
    public final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(1140);
    }

    /**
     * The boolean result matters: true ends click handling, and false lets the preference launch
     * any attached intent.
     */
    public GeneralPrefPressListener(final GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onPreferenceClick(final Preference preference);
}
