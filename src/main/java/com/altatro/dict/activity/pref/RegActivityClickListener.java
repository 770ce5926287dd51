/*
 * Plain view click listener holding one registration activity, set once at construction; each
 * click is passed to a native onClick implementation.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class RegActivityClickListener implements View.OnClickListener {
    final RegActivity activity;

    // Initializes the native side of this class.
    static {
        NativeUtil.classes2Ini0(505);
    }

    RegActivityClickListener(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
