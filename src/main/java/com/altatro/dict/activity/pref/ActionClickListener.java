/*
 * Handles a preference click for GeneralPreferenceActivity with a request code and a flags value
 * fixed at construction; the native onPreferenceClick can read both from final fields alongside
 * the activity.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

class ActionClickListener implements Preference.OnPreferenceClickListener {
    final int flags;
    final int requestCode;
    final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(309);
    }

    ActionClickListener(GeneralPreferenceActivity activity, int requestCode, int flags) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    @Override
    public native boolean onPreferenceClick(Preference preference);
}
