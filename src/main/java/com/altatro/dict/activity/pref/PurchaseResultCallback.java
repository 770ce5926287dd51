package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import callback.AsyncResultCallback;

class PurchaseResultCallback implements AsyncResultCallback {

    final PurchaseWebViewClient client;

    static {
        NativeUtil.classes3Ini0(569);
    }

    PurchaseResultCallback(final PurchaseWebViewClient client) {
        this.client = client;
    }

    @Override
    public native void onResult(boolean ret, String msg);
}
