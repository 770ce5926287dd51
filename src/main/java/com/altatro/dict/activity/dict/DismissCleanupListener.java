/*
 * The dialog calls onDismiss once it has been dismissed; this listener pairs the owning activity
 * with a MultipleRippleDrawable so the native handler can act on both.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.MultipleRippleDrawable;

class DismissCleanupListener implements DialogInterface.OnDismissListener {

    final AnnotateEditActivity activity;
    final MultipleRippleDrawable drawable;

    static {
        NativeUtil.classes2Ini0(212);
    }

    DismissCleanupListener(AnnotateEditActivity activity, MultipleRippleDrawable drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }


    @Override
    public native void onDismiss(DialogInterface dialog);
}
