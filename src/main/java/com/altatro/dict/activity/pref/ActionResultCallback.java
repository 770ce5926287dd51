/*
 * Receives a success flag and a string through BooleanCallback and passes them to a native
 * onResult, keeping the DictDetailActivity given at construction so that native code can act on
 * it.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ActionResultCallback implements BooleanCallback {
    final DictDetailActivity activity;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(210);
    }

    @Override // com.altatro.io.http.BooleanCallback
    public native void onResult(boolean success, String str);

    ActionResultCallback(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }
}
