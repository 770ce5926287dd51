/*
 * Click listener tied to the GeneralPreferenceActivity given at construction; onPreferenceClick
 * returning true ends the click there, false lets the preference's default action run.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceSecondClickListener implements Preference.OnPreferenceClickListener {
    final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(1543);
    }

    GeneralPreferenceSecondClickListener(GeneralPreferenceActivity ctx) {
        activity=ctx;
    }

    @Override
    public native boolean onPreferenceClick(Preference p);
}
