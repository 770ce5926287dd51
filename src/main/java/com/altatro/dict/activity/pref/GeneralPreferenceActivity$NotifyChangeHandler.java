/*
 * Listens for preference value changes in GeneralPreferenceActivity; onPreferenceChange is native,
 * and under the Android contract its boolean result decides whether the new value is saved.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceActivity$NotifyChangeHandler implements Preference.OnPreferenceChangeListener {
    final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(616);
    }

    GeneralPreferenceActivity$NotifyChangeHandler(GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onPreferenceChange(Preference preference, Object value);

}
