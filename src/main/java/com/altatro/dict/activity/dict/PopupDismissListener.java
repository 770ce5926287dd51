package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.MultipleRippleDrawable;

/**
 * Dismiss listener bound to one activity and one ripple drawable. Android calls onDismiss however
 * the dialog closes, whether by back press, by a touch outside it or by dismiss(), so work done
 * here runs on every close.
 */
class PopupDismissListener implements DialogInterface.OnDismissListener {
    final AnnotateEditActivity activity;
    final MultipleRippleDrawable rippleDrawable;

    static {
        NativeUtil.classes3Ini0(238);
    }

    PopupDismissListener(final AnnotateEditActivity activity, final MultipleRippleDrawable rippleDrawable) {
        this.activity = activity;
        this.rippleDrawable = rippleDrawable;
    }

    @Override
    public native void onDismiss(DialogInterface dialog);
}
