/*
 * Implements ConfirmAction for DictDetailActivity, with both the cancel and the confirm paths
 * native. doConfirmAction's int argument reaches native code unchanged, and the activity stored at
 * construction is the only Java state.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ConfirmActionCallback implements ConfirmAction {
    final DictDetailActivity activity;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(1269);
    }

    @Override // app.util2.ConfirmAction
    public native void doCancelAction();

    @Override // app.util2.ConfirmAction
    public native void doConfirmAction(int i);

    ConfirmActionCallback(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }
}
