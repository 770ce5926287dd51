/*
 * Confirm-dialog action that carries the owning activity and a boolean flag, with native cancel
 * and confirm handlers.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

public final class OnlineSyncActivity$SyncConfirmAction implements ConfirmAction {
    final OnlineSyncActivity activity;
    /**
     * A primitive copied at construction, so later changes to the caller's variable do not alter
     * what the handlers see.
     */
    final boolean enabled;

    static {
        NativeUtil.classes3Ini0(1361);
    }

    OnlineSyncActivity$SyncConfirmAction(OnlineSyncActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
