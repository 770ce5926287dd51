/*
 * Preference click listener bound to a GeneralPreferenceActivity.
 */
package app.listeners;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.GeneralPreferenceActivity;

public final class GeneralPrefClickHandler implements Preference.OnPreferenceClickListener
{
    public final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(2694);
    }

    /**
     * The native onPreferenceClick returning true marks the click as handled; false lets the
     * preference fall back to its default handling, such as starting its intent.
     */
    public GeneralPrefClickHandler(final GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onPreferenceClick(final Preference preference);
}
