/*
 * Dialog button handler holding an EditText, a DicGroupInfo and a View beside the activity, so its
 * native onClick has the input field, the group and the view together. DeleteConfirmListener wraps
 * an instance of this class and reaches these fields through it.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class RenameGroupListener implements DialogInterface.OnClickListener {
    final DictMngActivity activity;
    final EditText text;
    final DicGroupInfo group;
    final View view;

    static {
        NativeUtil.classes2Ini0(545);
    }

    RenameGroupListener(DictMngActivity activity, EditText text, DicGroupInfo group, View view) {
        this.activity = activity;
        this.text = text;
        this.group = group;
        this.view = view;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
