/*
 * Click listener that holds its activity together with two int values, all fixed at construction,
 * so each instance carries its own pair of numbers into onPreferenceClick, whose true result
 * consumes the click.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceRowClickListener implements Preference.OnPreferenceClickListener {
    final GeneralPreferenceActivity activity;
    final int firstValue;
    final int secondValue;

    static {
        NativeUtil.classes3Ini0(1591);
    }

    GeneralPreferenceRowClickListener(GeneralPreferenceActivity ctx , int val1, int val2) {
        activity=ctx;
        firstValue = val1;
        secondValue = val2;
    }

    @Override
    public native boolean onPreferenceClick(Preference p);
}
