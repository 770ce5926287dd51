package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import AsyncCallbacks.ResultCallback;

class ReciteResultCallback3 implements ResultCallback {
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
