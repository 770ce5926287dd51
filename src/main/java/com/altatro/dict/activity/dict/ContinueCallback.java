package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.StringResultCallback;

class ContinueCallback implements StringResultCallback {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(1222);
    }

    ContinueCallback(QuickSearchActivity activity) {
        this.activity = activity;
    }

    public static void callContinue(ContinueCallback callback) {
        callback.runContinue();
    }

    private void runContinue() {
        activity.continueOnCreate();
    }

    @Override
    public native void onResult(boolean success, String result);
}
