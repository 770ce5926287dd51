/*
 * Click listener that carries the owning GeneralPreferenceActivity and two int request codes, all
 * final and set once in the constructor, for use by the native onPreferenceClick.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class GeneralPreferenceActivity$PreferenceClickWithCodes implements Preference.OnPreferenceClickListener {
    final GeneralPreferenceActivity activity;
    /**
     * Both codes are stored exactly as given, with no range check here.
     */
    final int requestCodeFirst;
    final int requestCodeSecond;

    static {
        NativeUtil.classes2Ini0(294);
    }

    GeneralPreferenceActivity$PreferenceClickWithCodes(GeneralPreferenceActivity activity, int requestCodeFirst, int requestCodeSecond) {
        this.activity = activity;
        this.requestCodeFirst = requestCodeFirst;
        this.requestCodeSecond = requestCodeSecond;
    }

    @Override
    public native boolean onPreferenceClick(Preference preference);
}
