/*
 * Handles a dialog being dismissed on behalf of the card adapter it is given. The dismiss handling
 * is a native method, so it has no Java body.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

/**
 * Dialog dismiss handler.
 */
public final class CardDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final WordCardPlayActivity.RootCardAdapter listener;

    static {
        NativeUtil.classes3Ini0(552);
    }

    public CardDismissListener(WordCardPlayActivity.RootCardAdapter listener) {
        this.listener = listener;
    }

    @Override
    public native void onDismiss(android.content.DialogInterface dialog);
}
