/*
 * A BooleanCallback with no state of its own: onResult runs natively, and loading the class first
 * calls NativeUtil.classes3Ini0.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultCallback2 implements BooleanCallback {
    static {
        NativeUtil.classes3Ini0(2388);
    }

    BooleanResultCallback2() {}

    @Override
    public native void onResult(boolean success, String message);
}
