/*
 * Click listener bound at construction to a GeneralPreferenceActivity; a true result from
 * onPreferenceClick consumes the click, and false leaves it to the preference's own handling.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceThirdClickListener implements Preference.OnPreferenceClickListener {
    final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(613);
    }

    GeneralPreferenceThirdClickListener(GeneralPreferenceActivity ctx) {
        activity=ctx;
    }

    @Override
    public native boolean onPreferenceClick(Preference p);
}
