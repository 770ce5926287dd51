package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class PrefResultCallback implements BooleanCallback {
    // Initializes the native side of this class.
    static {
        NativeUtil.classes2Ini0(1310);
    }

    @Override
    public final native void onResult(boolean success, String result);
}
