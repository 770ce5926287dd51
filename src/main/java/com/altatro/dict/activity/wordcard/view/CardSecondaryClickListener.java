/*
 * Adapter-only click handler with the same shape as the play click listener: one final reference
 * set by the constructor and a native onClick.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class CardSecondaryClickListener implements View.OnClickListener {
    public final WordCardPlayActivity.RootCardAdapter listener;

    static {
        NativeUtil.classes3Ini0(2102);
    }

    public CardSecondaryClickListener(WordCardPlayActivity.RootCardAdapter listener) {
        this.listener = listener;
    }

    @Override
    public native void onClick(View v);
}
