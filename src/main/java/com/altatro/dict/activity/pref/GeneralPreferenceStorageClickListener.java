/*
 * Click listener whose static helper picks the next step of the storage flow from
 * LocalStorage.scopedStorageEnabled, acting on the GeneralPreferenceActivity fixed at
 * construction.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.LocalStorage;

import java.util.List;

class GeneralPreferenceStorageClickListener implements Preference.OnPreferenceClickListener {
    final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(2395);
    }

    GeneralPreferenceStorageClickListener(GeneralPreferenceActivity ctx) {
        activity=ctx;
    }

    /**
     * With scoped storage on, it hands the activity to GeneralPreferenceActivity.ᐧ and returns at
     * once; otherwise it passes the activity and request code 10101 to SimpleActivity.ʿﾞ. The list
     * argument is never read.
     */
    public static void onStoragePermissionResult(GeneralPreferenceStorageClickListener thiz, List list) {
        if (LocalStorage.scopedStorageEnabled) {
            GeneralPreferenceActivity.ᐧ(thiz.activity);
            return;
        }
        SimpleActivity.ʿﾞ(thiz.activity, GeneralPreferenceActivity.REQUEST_CODE_SCOPED_STORAGE);
    }

    @Override
    public native boolean onPreferenceClick(Preference p);
}
