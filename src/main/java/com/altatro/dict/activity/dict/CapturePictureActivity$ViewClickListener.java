/*
 * Click listener that binds an activity and one View at construction; onClick also gets the
 * clicked View, which need not be the stored one.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class CapturePictureActivity$ViewClickListener implements View.OnClickListener {

    final CapturePictureActivity activity;
    final View view;

    static {
        NativeUtil.classes3Ini0(2635);
    }

    CapturePictureActivity$ViewClickListener(CapturePictureActivity activity, View view) {
        this.activity = activity;
        // Stored separately from the click argument.
        this.view = view;
    }

    @Override
    public native void onClick(View v);
}
