/*
 * Handles a BooleanCallback result for a SubSettingActivity; onResult is native.
 * NativeUtil.classes3Ini0 runs once at class initialization.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class SyncResultCallback3 implements BooleanCallback {
    private final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(1150);
    }

    SyncResultCallback3(final SubSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean responseCode, String jsonString);
}
