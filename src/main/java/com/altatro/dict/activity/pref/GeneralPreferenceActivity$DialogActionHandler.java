/*
 * Implements ConfirmAction for a dialog and holds the Activity passed to the constructor; both the
 * confirm and the cancel callbacks are native, so their behavior is not written in Java.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class GeneralPreferenceActivity$DialogActionHandler implements ConfirmAction {
    final Activity activity;

    static {
        NativeUtil.classes2Ini0(349);
    }

    GeneralPreferenceActivity$DialogActionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public native void doConfirmAction(int which);

    @Override
    public native void doCancelAction();
}
