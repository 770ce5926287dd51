/*
 * Answers a confirm-or-cancel prompt on behalf of a ToggleResultCallback; doConfirmAction gets an
 * int count and doCancelAction gets nothing, and both are implemented natively.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ToggleConfirmCallback implements ConfirmAction {
    final ToggleResultCallback outer;

    static {
        NativeUtil.classes2Ini0(950);
    }

    ToggleConfirmCallback(ToggleResultCallback activity) {
        outer = activity;
    }

    @Override
    public native void doConfirmAction(int count);

    @Override
    public native void doCancelAction();
}
