package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util6.DialogHelper;
import result.ResultCallback;

class ZalroTraActivity$ResultCallback implements ResultCallback {
    final ZalroTraActivity this$0;

    static {
        NativeUtil.classes3Ini0(226);
    }

    ZalroTraActivity$ResultCallback(ZalroTraActivity zalroTraActivity) {
        this.this$0 = zalroTraActivity;
    }

    public static void invokeResultAction(ZalroTraActivity$ResultCallback callback) {
        callback.runResultAction();
    }

    private void runResultAction() {
        DialogHelper.showPermissionDialog(this$0);
    }

    @Override
    public native void onResult(boolean success, String result);
}
