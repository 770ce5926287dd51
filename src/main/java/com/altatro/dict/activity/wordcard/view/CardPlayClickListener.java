/*
 * Click handler that keeps only the card adapter. Its native onClick receives no card of its own,
 * only the clicked view.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Card play click handler.
 */
public final class CardPlayClickListener implements View.OnClickListener {
    public final WordCardPlayActivity.RootCardAdapter listener;

    static {
        NativeUtil.classes3Ini0(896);
    }

    public CardPlayClickListener(WordCardPlayActivity.RootCardAdapter listener) {
        this.listener = listener;
    }

    @Override
    public native void onClick(View v);
}
