/*
 * Implements ConfirmAction for ZalroTraActivity and receives either a cancel or a confirm that
 * carries an int argument. The stored activity lets either outcome be applied to that screen.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ZalroTraActivity$ConfirmActionListener implements ConfirmAction {
    final ZalroTraActivity activity;

    static {
        NativeUtil.classes3Ini0(230);
    }

    ZalroTraActivity$ConfirmActionListener(ZalroTraActivity zalroTraActivity) {
        this.activity = zalroTraActivity;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int i);
}
