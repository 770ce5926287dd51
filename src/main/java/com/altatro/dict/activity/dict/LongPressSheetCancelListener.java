package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener that keeps an AnnotateLongClickListener and a sheet object from the material
 * bottomsheet package. Both are final and fixed at construction, so each instance serves exactly
 * one sheet.
 */
class LongPressSheetCancelListener implements View.OnClickListener {
    final AnnotateEditActivity.AnnotateLongClickListener listener;
    final com.google.android.material.bottomsheet.OooO00o sheet;

    static {
        NativeUtil.classes3Ini0(540);
    }

    LongPressSheetCancelListener(final AnnotateEditActivity.AnnotateLongClickListener listener,
            final com.google.android.material.bottomsheet.OooO00o sheet) {
        this.listener = listener;
        this.sheet = sheet;
    }

    @Override
    public native void onClick(View v);
}
