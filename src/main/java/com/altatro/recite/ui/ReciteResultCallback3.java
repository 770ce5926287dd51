/*
 * Handles a BooleanCallback result for a SubSettingActivity; onResult is native.
 * NativeUtil.classes3Ini0 runs once when the class is initialized.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ReciteResultCallback3 implements BooleanCallback {
    final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(1069);
    }

    @Override
    public native void onResult(boolean z, String str);

    ReciteResultCallback3(SubSettingActivity subSettingActivity) {
        activity = subSettingActivity;
    }
}
