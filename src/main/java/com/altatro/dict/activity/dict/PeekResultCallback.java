/*
 * BooleanCallback that holds one PeldeniaActivity and receives a boolean and a string through
 * onResult. Unlike FlagResultCallback, it carries no extra flag.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class PeekResultCallback implements BooleanCallback {
    final PeldeniaActivity activity;

    static {
        NativeUtil.classes3Ini0(784);
    }

    PeekResultCallback(final PeldeniaActivity activity) {
        this.activity = activity;
    }
    @Override
    public native void onResult(final boolean b, final String s);
}
