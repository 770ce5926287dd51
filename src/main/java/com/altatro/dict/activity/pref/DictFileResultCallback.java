package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;
import result.ResultCallback;

class DictFileResultCallback implements LoadCallback<String> {
    final DictDetailActivity activity;
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(160);
    }

    DictFileResultCallback(DictDetailActivity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public native void onResult(final String result);

    @Override
    public native void onFailure(int code, Exception e);

    public static void failCallback(ResultCallback callback) {
        deliverFailure(callback);
    }

    private static void deliverFailure(ResultCallback callback) {
        callback.onResult(false, null);
    }
}
