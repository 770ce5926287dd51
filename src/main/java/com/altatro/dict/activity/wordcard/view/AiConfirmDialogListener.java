/*
 * A confirm-action listener that keeps the Activity it was built with; both the cancel and confirm
 * handlers are native, so the Java class carries no decision logic of its own.
 */
package com.altatro.dict.activity.wordcard.view;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

public final class AiConfirmDialogListener implements ConfirmAction {
    final Activity activity;

    static {
        NativeUtil.classes2Ini0(984);
    }

    AiConfirmDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int action);
}
