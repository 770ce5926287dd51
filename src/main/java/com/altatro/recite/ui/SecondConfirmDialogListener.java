/*
 * Confirm and cancel handler bound to a ReciteLearningActivity. doConfirmAction gets the chosen
 * index and doCancelAction gets no argument, and both are native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class SecondConfirmDialogListener implements ConfirmAction {
    final ReciteLearningActivity activity;

    static {
        // Runs once at class initialization, before any instance exists.
        NativeUtil.classes3Ini0(200);
    }

    SecondConfirmDialogListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void doConfirmAction(int which);

    @Override
    public native void doCancelAction();
}
