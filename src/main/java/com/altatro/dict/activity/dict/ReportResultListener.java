package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import result.ResultCallback;

public final class ReportResultListener implements ResultCallback {

    static {
        NativeUtil.classes2Ini0(1065);
    }

    ReportResultListener() {}

    @Override
    public native void onResult(boolean success, String message);
}
