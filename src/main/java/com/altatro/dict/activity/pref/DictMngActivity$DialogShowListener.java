/*
 * OnShowListener that keeps an EditText along with the activity; Android calls onShow after the
 * dialog has been shown, and that handler is native.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class DictMngActivity$DialogShowListener implements DialogInterface.OnShowListener {
    final DictMngActivity activity;
    final EditText text;

    static {
        NativeUtil.classes3Ini0(1027);
    }

    DictMngActivity$DialogShowListener(final DictMngActivity activity, final EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public native void onShow(DialogInterface dialog);
}
