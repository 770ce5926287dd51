package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener tied to one sheet and one view, together with the AnnotateLongClickListener that
 * created it. All three references are final, so the view that was long-pressed stays available
 * when a sheet entry is clicked later.
 */
class LongPressSheetClickListener implements View.OnClickListener {
    final AnnotateEditActivity.AnnotateLongClickListener listener;
    final com.google.android.material.bottomsheet.OooO00o sheet;
    final View view;

    static {
        NativeUtil.classes3Ini0(138);
    }

    LongPressSheetClickListener(final AnnotateEditActivity.AnnotateLongClickListener listener,
            final com.google.android.material.bottomsheet.OooO00o sheet, final View view) {
        this.listener = listener;
        this.sheet = sheet;
        this.view = view;
    }

    @Override
    public native void onClick(View v);
}
