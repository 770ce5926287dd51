/*
 * Dialog dismiss callback bound to one card adapter; when the dialog closes, the native onDismiss
 * receives it and can reach that adapter through the controller field.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

public final class DismissListener implements android.content.DialogInterface.OnDismissListener {

    public final WordCardPlayActivity.RootCardAdapter controller;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(353);
    }

    public DismissListener(WordCardPlayActivity.RootCardAdapter controller) {
        this.controller = controller;
    }

    @Override
    public final native void onDismiss(android.content.DialogInterface dialog);
}
