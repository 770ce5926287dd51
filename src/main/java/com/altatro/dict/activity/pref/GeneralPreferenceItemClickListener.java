/*
 * Click listener holding the GeneralPreferenceActivity passed in at construction;
 * onPreferenceClick returns true when it consumes the click and false to let default handling
 * follow.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceItemClickListener implements Preference.OnPreferenceClickListener {
    final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(1523);
    }

    GeneralPreferenceItemClickListener(GeneralPreferenceActivity ctx) {
        activity=ctx;
    }

    @Override
    public native boolean onPreferenceClick(Preference p);
}
