/*
 * Click listener for DictDetailActivity whose onClick body is native. The activity reference fixed
 * in the constructor is the only Java state it provides.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class SecondButtonClickListener implements View.OnClickListener {
    final DictDetailActivity activity;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(787);
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View view);

    SecondButtonClickListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }
}
