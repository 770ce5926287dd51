/*
 * Confirm-or-cancel handler holding one ResultRunnable for its native doConfirmAction and
 * doCancelAction methods.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

/**
 * 嵌套确认.
 */
class NestedConfirmCallback implements ConfirmAction {
    /**
     * This is the only state, set once in the constructor and never reassigned.
     */
    private final ResultRunnable resultRunnable;

    static {
        NativeUtil.classes3Ini0(437);
    }

    NestedConfirmCallback(ResultRunnable resultRunnable) {
        this.resultRunnable = resultRunnable;
    }

    @Override
    public native void doConfirmAction(int tag);

    @Override
    public native void doCancelAction();
}
