/*
 * Confirm-dialog action tied to an OnlineSyncActivity and a list of path strings, with native
 * cancel and confirm handlers.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.util2.ConfirmAction;

public final class OnlineSyncActivity$DeleteConfirmAction implements ConfirmAction {
    final OnlineSyncActivity activity;
    /**
     * Held by reference, so changes the caller makes to this list after construction are visible
     * to the handlers.
     */
    final ArrayList<String> paths;

    static {
        NativeUtil.classes3Ini0(1578);
    }

    /**
     * Package-private, so only code in this package can create the action.
     */
    OnlineSyncActivity$DeleteConfirmAction(OnlineSyncActivity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
