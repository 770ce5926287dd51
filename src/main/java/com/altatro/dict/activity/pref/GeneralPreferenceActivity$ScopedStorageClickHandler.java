/*
 * Responds to a storage-related preference click in GeneralPreferenceActivity. The native
 * onPreferenceClick handles the click itself, while the static callChooseStorage gives outside
 * code a way into the private chooseStorageLocation, which branches on
 * LocalStorage.scopedStorageEnabled.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.LocalStorage;

import java.util.List;

class GeneralPreferenceActivity$ScopedStorageClickHandler implements Preference.OnPreferenceClickListener {

    final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(29);
    }

    private void chooseStorageLocation(List data) {
        // The branch follows the static flag's value at call time; when it is false, the activity
        // and REQUEST_CODE_SCOPED_STORAGE go to SimpleActivity instead.
        if (LocalStorage.scopedStorageEnabled) {
            GeneralPreferenceActivity.ᐧ(activity);
        } else {
            SimpleActivity.ʿﾞ(activity, GeneralPreferenceActivity.REQUEST_CODE_SCOPED_STORAGE);
        }
    }

    GeneralPreferenceActivity$ScopedStorageClickHandler(GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    public static void callChooseStorage(GeneralPreferenceActivity$ScopedStorageClickHandler handler, List data) {
        handler.chooseStorageLocation(data);
    }

    @Override
    public native boolean onPreferenceClick(Preference preference);
}
