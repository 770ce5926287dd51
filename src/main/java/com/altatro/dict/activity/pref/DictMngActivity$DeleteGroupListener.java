/*
 * Dialog button listener holding the activity, a list named dicts and one DicGroupInfo; all three
 * are fixed at construction and read by the native onClick.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

import java.util.ArrayList;

class DictMngActivity$DeleteGroupListener implements DialogInterface.OnClickListener {
    final DictMngActivity activity;
    /**
     * This is a raw ArrayList, so its element type is not checked at compile time; the field keeps
     * the caller's own list instance, not a copy, so later changes to that list are seen here.
     */
    final ArrayList dicts;
    final DicGroupInfo group;

    static {
        NativeUtil.classes3Ini0(1682);
    }

    DictMngActivity$DeleteGroupListener(final DictMngActivity activity, final ArrayList list, final DicGroupInfo group) {
        this.activity = activity;
        this.dicts = list;
        this.group = group;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public native void onClick(DialogInterface dialog, int which);
}
