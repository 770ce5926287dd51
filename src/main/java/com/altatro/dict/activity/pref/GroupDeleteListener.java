/*
 * Dialog button handler holding the DictMngActivity, a raw ArrayList and one DicGroupInfo, so its
 * native onClick has both the group and the list when a button is pressed.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

import java.util.ArrayList;

class GroupDeleteListener implements DialogInterface.OnClickListener {
    final DictMngActivity activity;
    final ArrayList list;
    final DicGroupInfo group;

    static {
        NativeUtil.classes2Ini0(698);
    }

    GroupDeleteListener(DictMngActivity activity, ArrayList list, DicGroupInfo group) {
        this.activity = activity;
        this.list = list;
        this.group = group;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
