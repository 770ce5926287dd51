/*
 * Implements ConfirmAction around the Activity given at construction; both the confirm path, which
 * receives an id, and the cancel path are native.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ConfirmActionListener implements ConfirmAction {
    final Activity activity;

    static {
        NativeUtil.classes3Ini0(256);
    }

    ConfirmActionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public native void doConfirmAction(int id);

    @Override
    public native void doCancelAction();
}
