/*
 * Click listener bound to a GeneralPreferenceActivity at construction; a true result from
 * onPreferenceClick marks the click handled, false lets the preference's own handling continue.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceFourthClickListener implements Preference.OnPreferenceClickListener {
    final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(371);
    }

    GeneralPreferenceFourthClickListener(GeneralPreferenceActivity ctx) {
        activity=ctx;
    }

    @Override
    public native boolean onPreferenceClick(Preference p);
}
