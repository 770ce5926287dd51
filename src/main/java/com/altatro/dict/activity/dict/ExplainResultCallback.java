/*
 * Receives a success flag and a result string as a BooleanCallback on behalf of an
 * ExplainFragment; onResult is native, so both outcomes are handled outside Java.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ExplainResultCallback implements BooleanCallback {
    ExplainResultCallback(ExplainFragment fragment) {
        this.fragment = fragment;
    }
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(822);
    }

    @Override
    public native void onResult(boolean success, String result);
}
