/*
 * ConfirmAction owned by an ActionResultCallback rather than directly by the activity. Cancel and
 * confirm are native, and they can reach DictDetailActivity through the callback's package-visible
 * activity field.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class NestedConfirmCallback implements ConfirmAction {
    final ActionResultCallback callback;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(1888);
    }

    @Override // app.util2.ConfirmAction
    public native void doCancelAction();

    @Override // app.util2.ConfirmAction
    public native void doConfirmAction(int i);

    NestedConfirmCallback(ActionResultCallback actionResultCallback) {
        this.callback = actionResultCallback;
    }
}
