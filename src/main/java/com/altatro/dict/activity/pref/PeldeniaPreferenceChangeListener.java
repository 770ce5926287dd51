/*
 * Change listener bound to the PeldeniaPreferenceActivity given at construction; returning true
 * from onPreferenceChange lets newValue be saved, while false discards it.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class PeldeniaPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    final PeldeniaPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(1771);
    }

    PeldeniaPreferenceChangeListener(PeldeniaPreferenceActivity ctx) {
        activity = ctx;
    }

    @Override
    public native boolean onPreferenceChange(Preference preference, Object newValue);
}
