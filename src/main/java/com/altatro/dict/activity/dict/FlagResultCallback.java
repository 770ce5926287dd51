/*
 * BooleanCallback that pairs a PeldeniaActivity with a boolean fixed at construction. The value
 * the creator chose is available when onResult(boolean, String) fires.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class FlagResultCallback implements BooleanCallback {
    final PeldeniaActivity activity;
    final boolean flag;

    static {
        NativeUtil.classes3Ini0(75);
    }

    FlagResultCallback(final PeldeniaActivity activity, final boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }
    @Override
    public native void onResult(final boolean b, final String s);
}
