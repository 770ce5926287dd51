/*
 * Boolean result callback that holds its DictDetailActivity for onResult, which receives a success
 * flag and a message. Class initialization calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DictLoadCallback implements BooleanCallback {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(797);
    }

    DictLoadCallback(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);
}
