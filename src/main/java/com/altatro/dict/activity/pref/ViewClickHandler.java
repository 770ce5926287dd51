/*
 * View click listener for DictDetailActivity with a native onClick. NestedDialogClickHandler is
 * built from an instance of this class and reaches the activity through it.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class ViewClickHandler implements View.OnClickListener {
    final DictDetailActivity activity;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(1818);
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View view);

    ViewClickHandler(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }
}
