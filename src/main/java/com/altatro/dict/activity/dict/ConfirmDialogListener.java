/*
 * Confirm and cancel handler bound to one AIChatActivity. Both callbacks are native, and the
 * class's static initializer calls NativeUtil.classes2Ini0 before either can run.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

public final class ConfirmDialogListener implements ConfirmAction {
    final AIChatActivity chatActivity;

    static {
        NativeUtil.classes2Ini0(894);
    }

    ConfirmDialogListener(AIChatActivity activity) {
        this.chatActivity = activity;
    }

    @Override
    public native void doConfirmAction(int which);

    @Override
    public native void doCancelAction();
}
