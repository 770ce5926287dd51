/*
 * Wraps a ClearCacheRunnable as a ConfirmAction for a confirmation dialog. Both the confirm and
 * the cancel handlers are native methods, so their Java bodies are empty.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ClearCacheConfirmListener implements ConfirmAction {

    final ClearCacheRunnable runnable;

    static {
        NativeUtil.classes3Ini0(274);
    }

    ClearCacheConfirmListener(ClearCacheRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
