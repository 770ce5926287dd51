/*
 * Click handler for a confirm action that carries the activity, two TextViews, a
 * MultipleRippleDrawable and an OooO0OO from the appcompat package, and keeps its own enabled
 * flag; onClick is native, and the private helper below hands control back to the activity.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.MultipleRippleDrawable;

class ConfirmClickListener implements View.OnClickListener {

    final AnnotateEditActivity activity;
    final TextView textView;
    final TextView infoView;
    final MultipleRippleDrawable drawable;

    final androidx.appcompat.app.OooO0OO dialog;

    /**
     * Mutable, unlike the other fields; it starts true in the constructor and is the only
     * per-instance state that can change after construction.
     */
    private boolean enabled;

    static {
        NativeUtil.classes2Ini0(752);
    }

    ConfirmClickListener(AnnotateEditActivity activity, TextView textView, TextView infoView, MultipleRippleDrawable drawable, androidx.appcompat.app.OooO0OO dialog) {
        this.activity = activity;
        this.textView = textView;
        this.infoView = infoView;
        this.drawable = drawable;
        this.dialog = dialog;
        this.enabled = true;
    }


    @Override
    native public void onClick(View v);


    /**
     * Delegates straight to the owning activity's finishEditing.
     */
    private void refreshActivity() {
        activity.finishEditing();
    }
}
