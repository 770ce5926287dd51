/*
 * Confirm-dialog callback bound to one AIChatActivity; both the cancel action and the confirm
 * action, with its which index, are handled in native bodies.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

public final class AIChatActivity$ConfirmCallback implements ConfirmAction {
    final AIChatActivity activity;

    static {
        NativeUtil.classes3Ini0(845);
    }

    AIChatActivity$ConfirmCallback(AIChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
