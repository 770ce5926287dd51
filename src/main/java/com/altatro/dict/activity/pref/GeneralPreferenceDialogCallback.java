/*
 * Confirm and cancel callback for a dialog that holds any Activity, not just the settings screen;
 * doConfirmAction receives the requestCode of the confirmed action, doCancelAction takes nothing.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class GeneralPreferenceDialogCallback implements ConfirmAction {
    final Activity activity;

    static {
        NativeUtil.classes3Ini0(31);
    }

    GeneralPreferenceDialogCallback(Activity ctx) {
        activity = ctx;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int requestCode);
}
