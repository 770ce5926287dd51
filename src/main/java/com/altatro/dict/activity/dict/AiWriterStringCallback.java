/*
 * Receives either a String result or a failure code with an exception, on behalf of one fragment
 * that the constructor stores for the native handlers.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class AiWriterStringCallback implements ResultCallback<String> {
    final AiWriterFragment2 fragment;

    static {
        NativeUtil.classes2Ini0(362);
    }

    AiWriterStringCallback(AiWriterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int errorCode, Exception errorMessage);
}
