/*
 * Dialog click handler tied to one DicGroupInfo and the DictMngActivity. Its native onClick gets
 * DialogInterface's which value, which is the chosen row position for list dialogs.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class GroupOptionListener implements DialogInterface.OnClickListener {
    final DictMngActivity activity;
    final DicGroupInfo group;

    static {
        NativeUtil.classes2Ini0(706);
    }

    GroupOptionListener(DictMngActivity activity, DicGroupInfo group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
