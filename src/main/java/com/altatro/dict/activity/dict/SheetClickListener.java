package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * View click handler that keeps an attachment long-click listener, an OooO00o object from the
 * bottomsheet package and an anchor view.
 */
class SheetClickListener implements View.OnClickListener {
        final AnnotateEditActivity.AttachmentLongClickListener listener;
        final com.google.android.material.bottomsheet.OooO00o sheet;
        final View anchor;

        SheetClickListener(AnnotateEditActivity.AttachmentLongClickListener listener,
                           com.google.android.material.bottomsheet.OooO00o sheet, View anchor) {
            this.listener = listener;
            this.sheet = sheet;
            this.anchor = anchor;
        }

        static {
            NativeUtil.classes2Ini0(260);
        }

        /**
         * The clicked view v may differ from anchor, which stays fixed at construction.
         */
        @Override
        public native void onClick(View v);
    }
