/*
 * Takes a boolean result plus message for the PurchaseWebViewClient it holds; onResult is native,
 * and the class runs NativeUtil.classes3Ini0 at class load.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class PurchaseResultCallback implements BooleanCallback {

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
