/*
 * Handles a BooleanCallback result for a ZalroTraActivity; onResult is native.
 * NativeUtil.classes3Ini0 runs when the class initializes.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class SyncResultCallback2 implements BooleanCallback {
    final ZalroTraActivity this$0;

    static {
        NativeUtil.classes3Ini0(1560);
    }

    SyncResultCallback2(final ZalroTraActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onResult(boolean z, String str);
}
