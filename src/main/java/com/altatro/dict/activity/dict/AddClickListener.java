/*
 * View click handler whose onClick body is native code. It is bound at construction to one
 * PeldeniaActivity, which the native handler can reach through the activity field.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;

import androidx.core.app.NativeUtil;

class AddClickListener implements android.view.View.OnClickListener {

    static {
        // Runs once, when the class is initialized, before the first instance is constructed.
        NativeUtil.classes2Ini0(82);
    }

    AddClickListener(PeldeniaActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    native public void onClick(android.view.View v);

    final PeldeniaActivity activity;
}
