/*
 * ConfirmAction that stores an activity, a request code, a string key and a target class at
 * construction, the values its native confirm and cancel handlers work with once the user answers
 * a dialog.
 */
package com.altatro.recite.ui;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ConfirmCallback implements ConfirmAction {
    final Activity activity;
    final int requestCode;
    final String key;
    final Class target;

    static {
        NativeUtil.classes3Ini0(617);
    }

    @Override
    public native void doConfirmAction(final int position) ;

    @Override
    public native void doCancelAction() ;

    ConfirmCallback(Activity activity, int requestCode, String key, Class target) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.key = key;
        this.target = target;
    }
}
