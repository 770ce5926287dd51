/*
 * Dialog button listener that holds a DictViewClickListener instead of the activity, so it reaches
 * the activity through that listener's field. Class initialization calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class NestedDialogClickListener implements DialogInterface.OnClickListener {
    final DictViewClickListener viewClickListener;

    static {
        NativeUtil.classes2Ini0(684);
    }

    NestedDialogClickListener(DictViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
