/*
 * Confirm-or-cancel handler tied to one ReciteResultRunnable, which it keeps in a final field so
 * the native handlers can reach that runnable and its stored result.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ReciteConfirmCallback implements ConfirmAction {
    final ReciteResultRunnable this$1;

    static {
        NativeUtil.classes3Ini0(1971);
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int i);

    ReciteConfirmCallback(ReciteResultRunnable reciteResultRunnable) {
        this$1 = reciteResultRunnable;
    }
}
