/*
 * Boolean result callback bound to one purchase web view client; the success flag and result
 * string it receives are handled entirely in native code.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class PurchaseWebResultCallback implements BooleanCallback {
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
