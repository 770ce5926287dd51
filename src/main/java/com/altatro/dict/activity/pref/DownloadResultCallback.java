package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.callback.StringResultCallback;
import app.config2.ResultCallback;

class DownloadResultCallback implements ResultCallback<String> {
    final DictDetailActivity activity;
    final StringResultCallback callback;

    static {
        NativeUtil.classes2Ini0(155);
    }

    DownloadResultCallback(DictDetailActivity activity, StringResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int code, Exception e);

    private static void sendFailedResult(StringResultCallback callback) {
        callback.onResult(false, null);
    }

}
