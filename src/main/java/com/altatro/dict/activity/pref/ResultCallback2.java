/*
 * A BooleanCallback tied to a PurchaseWebViewClient, which it keeps in a field; onResult gets a
 * result flag and an error message and is handled in native code.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ResultCallback2 implements BooleanCallback {
    final PurchaseWebViewClient purchaseWebViewClient;

    static {
        NativeUtil.classes3Ini0(586);
    }

    ResultCallback2(final PurchaseWebViewClient purchaseWebViewClient) {
        this.purchaseWebViewClient = purchaseWebViewClient;
    }

    @Override
    public native void onResult(boolean result, String errorMsg);
}
