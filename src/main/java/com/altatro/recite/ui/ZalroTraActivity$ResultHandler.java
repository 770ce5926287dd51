package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import app.recite.ReciteCheckIn;

class ZalroTraActivity$ResultHandler implements BooleanCallback {
    final ZalroTraActivity activity;

    static {
        NativeUtil.classes3Ini0(225);
    }

    ZalroTraActivity$ResultHandler(ZalroTraActivity zalroTraActivity) {
        this.activity = zalroTraActivity;
    }

    public static void callPromptLogin(ZalroTraActivity$ResultHandler handler) {
        handler.promptLogin();
    }

    private void promptLogin() {
        ReciteCheckIn.showVipDialog(activity);
    }

    @Override
    public native void onResult(boolean z, String str);
}
