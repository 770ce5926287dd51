package com.altatro.recite.ui;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ReciteConfirmListener implements ConfirmAction {
    static {
        NativeUtil.classes3Ini0(1959);
    }

    @Override
    public native void doConfirmAction(int action);

    @Override
    public native void doCancelAction();

    /**
     * That call passes type as count and from as label.
     */
    ReciteConfirmListener(Activity activity, int count, String label, Class targetClass) {
        this.activity = activity;
        this.count = count;
        this.label = label;
        this.targetClass = targetClass;
    }

    final Activity activity;
    final int count;
    final String label;
    final Class targetClass;
}
