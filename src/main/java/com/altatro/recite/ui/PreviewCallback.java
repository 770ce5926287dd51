/*
 * Implements BookPreviewFragment.Callback for the WelneVelActivity given to its package-private
 * constructor; both callbacks are native, and loading the class calls NativeUtil.classes3Ini0.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class PreviewCallback implements BookPreviewFragment.Callback {
    final WelneVelActivity activity;

    PreviewCallback(WelneVelActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onMessage(String word);

    @Override
    public native void onFinished();

    static {
        NativeUtil.classes3Ini0(2513);
    }
}
