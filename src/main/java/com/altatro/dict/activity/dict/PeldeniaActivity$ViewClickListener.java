/*
 * Click listener bound to a PeldeniaActivity, with its handling done in a native onClick.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.app.NativeUtil;

class PeldeniaActivity$ViewClickListener implements View.OnClickListener {
    final PeldeniaActivity activity;

    static {
        NativeUtil.classes2Ini0(85);
    }

    PeldeniaActivity$ViewClickListener(PeldeniaActivity activity) {
        this.activity = activity;
    }

    /**
     * The lint suppression covers loading drawables without the compat helpers inside this
     * handler.
     */
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public native void onClick(View view);
}
