/*
 * Confirm-or-cancel handler tied to one BitmapResultRunnable, which it keeps for its native
 * doConfirmAction and doCancelAction methods.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

/**
 * 位图确认.
 */
class BitmapConfirmCallback implements ConfirmAction {
    private final BitmapResultRunnable runnable;

    static {
        // Runs once when the class is initialized, before any of its native methods can be called.
        NativeUtil.classes3Ini0(270);
    }

    BitmapConfirmCallback(BitmapResultRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void doConfirmAction(int tag);

    @Override
    public native void doCancelAction();
}
