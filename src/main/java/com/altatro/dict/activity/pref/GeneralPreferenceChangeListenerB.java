/*
 * Second change listener tied to the GeneralPreferenceActivity given at construction; as with any
 * OnPreferenceChangeListener, a true result keeps newValue and false rejects it.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceChangeListenerB implements Preference.OnPreferenceChangeListener {
    final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(1937);
    }

    GeneralPreferenceChangeListenerB(GeneralPreferenceActivity ctx) {
        activity=ctx;
    }

    @Override
    public native boolean onPreferenceChange(Preference preference, Object newValue);
}
