/*
 * Receives the confirm and cancel choices of a dialog for ZalroTraActivity and keeps a reference
 * to that activity. Both handlers are native, and the confirm handler also gets an int code.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ZalroTraActivity$DialogActionCallback implements ConfirmAction {
    final ZalroTraActivity this$0;

    static {
        NativeUtil.classes3Ini0(233);
    }

    ZalroTraActivity$DialogActionCallback(ZalroTraActivity zalroTraActivity) {
        this.this$0 = zalroTraActivity;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int code);
}
