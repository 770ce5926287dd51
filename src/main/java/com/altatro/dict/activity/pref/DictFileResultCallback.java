/*
 * String load callback that pairs a DictDetailActivity with the BooleanCallback to notify.
 * onResult gets the loaded String and onFailure gets a code and an exception. Class initialization
 * calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;
import com.altatro.io.http.BooleanCallback;

class DictFileResultCallback implements LoadCallback<String> {
    final DictDetailActivity activity;
    final BooleanCallback callback;

    static {
        NativeUtil.classes2Ini0(160);
    }

    DictFileResultCallback(DictDetailActivity activity, BooleanCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public native void onResult(final String result);

    @Override
    public native void onFailure(int code, Exception e);

    /**
     * Reports failure through deliverFailure, which passes false with a null message. A null
     * callback throws NullPointerException.
     */
    public static void failCallback(BooleanCallback callback) {
        deliverFailure(callback);
    }

    private static void deliverFailure(BooleanCallback callback) {
        callback.onResult(false, null);
    }
}
