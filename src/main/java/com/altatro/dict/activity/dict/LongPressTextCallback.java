package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

/**
 * Receives a String result, or an error code and exception, on behalf of one
 * LongPressConfirmCallback, which is kept final from construction.
 */
class LongPressTextCallback implements ResultCallback<String> {
    final LongPressConfirmCallback callback;

    static {
        NativeUtil.classes3Ini0(344);
    }

    LongPressTextCallback(final LongPressConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(String result);
}
