/*
 * Takes a request's string answer or its failure code; both handlers are native, and
 * NativeUtil.classes3Ini0 runs when the class loads.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class StringResponseCallback2 implements ResultCallback<String> {
    static {
        NativeUtil.classes3Ini0(572);
    }

    @Override
    public native void onResult(String response);

    @Override
    public native void onFailure(int errorCode, Exception exception);
}
