/*
 * Runnable that stores a ThemeResultCallback and a boolean fixed at construction;
 * ThemeConfirmCallback keeps one of these in a field, and run itself is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ThemeApplyRunnable implements Runnable {
    final ThemeResultCallback this$1;
    final boolean val$result;

    static {
        NativeUtil.classes3Ini0(467);
    }

    @Override
    public native void run();

    ThemeApplyRunnable(ThemeResultCallback themeResultCallback, boolean z) {
        this$1 = themeResultCallback;
        val$result = z;
    }
}
