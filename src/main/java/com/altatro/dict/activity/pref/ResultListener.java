/*
 * BooleanCallback for DictDetailActivity that passes the success flag and the string to a native
 * onResult. It keeps only the activity given at construction.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ResultListener implements BooleanCallback {
    final DictDetailActivity activity;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(731);
    }

    @Override // com.altatro.io.http.BooleanCallback
    public native void onResult(boolean success, String str);

    ResultListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }
}
