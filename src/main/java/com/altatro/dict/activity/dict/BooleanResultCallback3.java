/*
 * A BooleanCallback that keeps an AnnotateEditActivity for its native onResult, which receives a
 * success flag and a message; loading the class calls NativeUtil first.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class BooleanResultCallback3 implements BooleanCallback {
    final AnnotateEditActivity activity;

    static {
        NativeUtil.classes3Ini0(1978);
    }

    BooleanResultCallback3(final AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);
}
