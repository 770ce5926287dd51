/*
 * Handles view clicks for DictDetailActivity. onClick has no Java body, so the only Java state is
 * the activity reference fixed in the constructor, which the native handler can read.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class ButtonClickListener implements View.OnClickListener {
    final DictDetailActivity activity;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(791);
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View view);

    ButtonClickListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }
}
