/*
 * Dialog button listener that captures the activity, an EditText, the DicGroupInfo being acted on
 * and a view; InnerDialogListener reads all four through its listener field, so these fields are
 * shared with that nested dialog.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class DictMngActivity$RenameGroupListener implements DialogInterface.OnClickListener {
    final DictMngActivity activity;
    final EditText text;
    final DicGroupInfo group;
    final View view;

    static {
        NativeUtil.classes3Ini0(517);
    }

    DictMngActivity$RenameGroupListener(final DictMngActivity activity, final EditText text, final DicGroupInfo group, final View view) {
        this.activity = activity;
        this.text = text;
        this.group = group;
        this.view = view;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public native void onClick(DialogInterface dialog, int which);
}
