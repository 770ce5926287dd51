/*
 * Click handler with the same three fields as AttachmentMenuEditClickListener, a long-click
 * listener, an OooO00o sheet and a View, for its native onClick.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class BottomSheetEditClickListener implements View.OnClickListener {

    final AnnotateEditActivity.AttachmentLongClickListener listener;
    final com.google.android.material.bottomsheet.OooO00o sheet;
    /**
     * The View is captured at construction rather than taken from the clicked view passed to
     * onClick.
     */
    final View view;

    static {
        NativeUtil.classes2Ini0(275);
    }

    BottomSheetEditClickListener(AnnotateEditActivity.AttachmentLongClickListener listener,
            com.google.android.material.bottomsheet.OooO00o sheet, View view) {
        this.listener = listener;
        this.sheet = sheet;
        this.view = view;
    }

    @Override
    public native void onClick(View v);

}
