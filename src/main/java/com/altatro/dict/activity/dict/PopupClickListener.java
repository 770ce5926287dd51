package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.MultipleRippleDrawable;

/**
 * Click listener for a dialog with two text views and a ripple drawable. It keeps all of these,
 * plus the activity, from construction, and tracks whether the next click is the first one.
 * notifyActivity lets other classes trigger a call on the activity through an instance.
 */
class PopupClickListener implements View.OnClickListener {
    final AnnotateEditActivity activity;
    final TextView firstText;
    final TextView secondText;
    final MultipleRippleDrawable rippleDrawable;
    final androidx.appcompat.app.OooO0O0 dialog;
    /**
     * Starts true in the constructor, so the first onClick can be told apart from later ones.
     */
    private boolean firstClick;

    static {
        NativeUtil.classes3Ini0(1439);
    }

    PopupClickListener(final AnnotateEditActivity activity, final TextView firstText,
            final TextView secondText, final MultipleRippleDrawable rippleDrawable,
            final androidx.appcompat.app.OooO0O0 dialog) {
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.rippleDrawable = rippleDrawable;
        this.dialog = dialog;
        firstClick = true;
    }

    /**
     * Static bridge: it reaches the activity through the listener's final field, so it works for
     * any constructed instance.
     */
    public static void notifyActivity(PopupClickListener listener) {
        listener.activity.ˉˊ();
    }

    @Override
    public native void onClick(View v);
}
