/*
 * Confirm-or-cancel handler bound to one ThemeApplyRunnable, which in turn reaches a
 * ThemeResultCallback and, through that, a FileConfirmCallback; both handlers are native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ThemeConfirmCallback implements ConfirmAction {
    final ThemeApplyRunnable this$1;

    static {
        NativeUtil.classes3Ini0(1632);
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int i);

    ThemeConfirmCallback(ThemeApplyRunnable themeApplyRunnable) {
        this$1 = themeApplyRunnable;
    }
}
