/*
 * Confirm and cancel actions for DictDetailActivity. The class keeps the activity for
 * doConfirmAction, which receives an int, and for doCancelAction. Class initialization calls
 * NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class DictDetailConfirmCallback implements ConfirmAction {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(181);
    }

    DictDetailConfirmCallback(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void doConfirmAction(int which);

    @Override
    public native void doCancelAction();
}
