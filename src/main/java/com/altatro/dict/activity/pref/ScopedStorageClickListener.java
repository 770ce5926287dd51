/*
 * Handles a storage-related preference click in GeneralPreferenceActivity; the click is native,
 * and the static runScopedAction lets other code run the Java branch that picks a path by storage
 * mode.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.LocalStorage;

import java.util.List;

class ScopedStorageClickListener implements Preference.OnPreferenceClickListener {
    final GeneralPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(30);
    }

    ScopedStorageClickListener(GeneralPreferenceActivity activity) {
        this.activity = activity;
    }

    /**
     * Static bridge into the private checkStorageAndRun, passing the list through unchanged.
     */
    public static void runScopedAction(ScopedStorageClickListener listener, List list) {
        listener.checkStorageAndRun(list);
    }

    /**
     * Branches on the static LocalStorage.scopedStorageEnabled flag: when set, a static
     * GeneralPreferenceActivity method takes the activity; otherwise SimpleActivity is called with
     * the activity and REQUEST_CODE_SCOPED_STORAGE.
     */
    private void checkStorageAndRun(List list) {
        if (LocalStorage.scopedStorageEnabled) {
            GeneralPreferenceActivity.ᐧ(activity);
        } else {
            SimpleActivity.ʿﾞ(activity, GeneralPreferenceActivity.REQUEST_CODE_SCOPED_STORAGE);
        }
    }

    @Override
    public native boolean onPreferenceClick(Preference preference);
}
