/*
 * Confirm-or-cancel callback that holds a general Activity, not a registration activity; both
 * outcomes, including the integer result of a confirm, go to native methods.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class RegActivityConfirmCallback implements ConfirmAction {
    final Activity activity;

    // Initializes the native side of this class.
    static {
        NativeUtil.classes2Ini0(232);
    }

    RegActivityConfirmCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int result);
}
