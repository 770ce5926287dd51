/*
 * Answers a confirm dialog for the ReciteLearningActivity it holds: doConfirmAction gets the
 * pressed button id, and doCancelAction handles the cancel path.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ExitConfirmListener implements ConfirmAction {
    final ReciteLearningActivity activity;

    static {
        // Runs once at class initialization, before either action method can be called.
        NativeUtil.classes3Ini0(198);
    }

    ExitConfirmListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void doConfirmAction(int buttonId);

    @Override
    public native void doCancelAction();
}
