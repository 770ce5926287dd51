/*
 * BooleanCallback bound to a ZalroTraActivity, whose native onResult receives a success flag
 * together with a string value.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ReloadResultListener implements BooleanCallback {
    static {
        NativeUtil.classes3Ini0(1860);
    }

    @Override
    public native void onResult(final boolean success, final String value);

    final ZalroTraActivity activity;
    ReloadResultListener(final ZalroTraActivity activity) {
        this.activity = activity;
    }
}
