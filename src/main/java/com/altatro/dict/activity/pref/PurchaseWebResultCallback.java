package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.result.ResultCallback;

class PurchaseWebResultCallback implements ResultCallback {
    final PurchaseWebViewClient client;

    // Initializes the native side of this class.
    static {
        NativeUtil.classes2Ini0(612);
    }

    PurchaseWebResultCallback(PurchaseWebViewClient client) {
        this.client = client;
    }

    @Override
    public native void onResult(boolean success, String result);
}
