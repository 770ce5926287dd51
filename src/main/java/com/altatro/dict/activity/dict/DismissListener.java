/*
 * Dismiss callback bound to one HtmlViewActivity. Attached to a dialog, its onDismiss fires when
 * that dialog closes, whether by button, back key or dismiss().
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DismissListener implements DialogInterface.OnDismissListener {
    final HtmlViewActivity activity;

    static {
        NativeUtil.classes3Ini0(1633);
    }

    DismissListener(final HtmlViewActivity activity) {
        this.activity = activity;
    }
    @Override
    public native void onDismiss(DialogInterface dialogInterface);
}
