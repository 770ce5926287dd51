/*
 * Click handler holding the same pair as AttachmentMenuCancelClickListener, an
 * AttachmentLongClickListener and an OooO00o from the material bottomsheet package, for its native
 * onClick.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class BottomSheetCancelClickListener implements View.OnClickListener {

    final AnnotateEditActivity.AttachmentLongClickListener listener;
    final com.google.android.material.bottomsheet.OooO00o sheet;

    static {
        // Class initialization step that completes before any instance is built.
        NativeUtil.classes2Ini0(852);
    }

    BottomSheetCancelClickListener(AnnotateEditActivity.AttachmentLongClickListener listener,
            com.google.android.material.bottomsheet.OooO00o sheet) {
        this.listener = listener;
        this.sheet = sheet;
    }

    @Override
    public native void onClick(View v);

}
