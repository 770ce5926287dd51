/*
 * BooleanCallback for a DictDetailActivity that takes a success flag and a result string, and
 * keeps the activity for the native onResult to act on.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ToggleResultCallback implements BooleanCallback {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(215);
    }

    ToggleResultCallback(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String result);
}
