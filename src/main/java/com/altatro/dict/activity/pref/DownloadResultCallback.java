/*
 * Takes a String result or a failure code with an exception for a DictDetailActivity, and reports
 * the outcome onward through the stored BooleanCallback.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import app.strings.ResultCallback;

class DownloadResultCallback implements ResultCallback<String> {
    final DictDetailActivity activity;
    final BooleanCallback callback;

    static {
        NativeUtil.classes2Ini0(155);
    }

    DownloadResultCallback(DictDetailActivity activity, BooleanCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int code, Exception e);

    /**
     * Reports a failed outcome as false with a null result string; it is private and static, so
     * only this class can call it.
     */
    private static void sendFailedResult(BooleanCallback callback) {
        callback.onResult(false, null);
    }

}
