/*
 * Dialog button listener that pairs a DictMngActivity with the DicGroupInfo the dialog concerns,
 * so the native onClick knows which group to act on.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class DictMngActivity$DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DictMngActivity activity;
    final DicGroupInfo group;

    static {
        NativeUtil.classes3Ini0(648);
    }

    DictMngActivity$DeleteConfirmListener(final DictMngActivity activity, final DicGroupInfo group) {
        this.activity = activity;
        this.group = group;
    }

    /**
     * buttonId is the value Android passes for the click, either a dialog button constant or an
     * item position.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public native void onClick(DialogInterface dialog, int buttonId);
}
