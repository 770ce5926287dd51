/*
 * Second change listener holding a PeldeniaPreferenceActivity fixed at construction; like any
 * OnPreferenceChangeListener, a true result keeps newValue and false rejects the change.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class PeldeniaPreferenceChangeListenerB implements Preference.OnPreferenceChangeListener {
    final PeldeniaPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(2453);
    }

    PeldeniaPreferenceChangeListenerB(PeldeniaPreferenceActivity ctx) {
        activity = ctx;
    }

    @Override
    public native boolean onPreferenceChange(Preference preference, Object newValue);
}
