/*
 * Holds one AIChatFragment for a dismiss callback. Unlike the dialog-pairing listener, the native
 * onDismiss here has only the framework's DialogInterface and this fragment to work with.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class AIChatFragmentDismissListener implements DialogInterface.OnDismissListener {
    public final AIChatFragment fragment;

    // Native initialization for this class.
    static {
        NativeUtil.classes3Ini0(516);
    }

    public AIChatFragmentDismissListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onDismiss(DialogInterface dialog);
}
