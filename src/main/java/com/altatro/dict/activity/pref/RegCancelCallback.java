/*
 * A ConfirmAction that holds the Activity it acts on. Both paths are native: the confirm path
 * receives a request code and the cancel path takes no arguments. Class initialization calls
 * NativeUtil.classes2Ini0 first.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class RegCancelCallback implements ConfirmAction {

    final Activity activity;

    static {
        NativeUtil.classes2Ini0(225);
    }

    RegCancelCallback(Activity a) {
        this.activity = a;
    }

    @Override
    public native void doConfirmAction(int reqCode);

    @Override
    public native void doCancelAction();
}
