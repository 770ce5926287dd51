/*
 * BooleanCallback bound to a ZalroTraActivity, whose native onResult receives a success flag and a
 * string value.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import app.recite.helper.ReciteHelper;

class SettingResultListener implements BooleanCallback {
    static {
        NativeUtil.classes3Ini0(1383);
    }

    @Override
    public native void onResult(final boolean success, final String value);

    /**
     * Static entry point that opens ReciteHelper's VIP prompt against the listener's stored
     * activity.
     */
    public static void showVipDialogFor(final SettingResultListener listener) {
        ReciteHelper.showVipPrompt(listener.activity);
    }

    final ZalroTraActivity activity;
    SettingResultListener(final ZalroTraActivity activity) {
        this.activity = activity;
    }
}
