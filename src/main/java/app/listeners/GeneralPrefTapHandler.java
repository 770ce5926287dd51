/*
 * Preference click listener holding a GeneralPreferenceActivity for its native onPreferenceClick.
 */
package app.listeners;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

public final class GeneralPrefTapHandler implements Preference.OnPreferenceClickListener
{
    public final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(1728);
    }

    /**
     * The activity is fixed here. Returning true from onPreferenceClick consumes the click, and
     * false falls back to the preference's intent.
     */
    public GeneralPrefTapHandler(final GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onPreferenceClick(final Preference preference);
}
