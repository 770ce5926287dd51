/*
 * Click listener bound to a PeldeniaActivity, whose native onClick reaches the activity through
 * the stored field.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class PeldeniaActivity$ClickListener implements View.OnClickListener {
    final PeldeniaActivity activity;

    static {
        NativeUtil.classes2Ini0(1187);
    }

    PeldeniaActivity$ClickListener(PeldeniaActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
