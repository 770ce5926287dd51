/*
 * Click handler bound to one card: it keeps the card adapter and that card's WordCardPlayer, and
 * its onClick is native.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import wordcard.audio.WordCardPlayer;

/**
 * Card click handler.
 */
public final class CardItemClickListener implements View.OnClickListener {
    public final WordCardPlayActivity.RootCardAdapter listener;
    public final WordCardPlayer card;

    static {
        NativeUtil.classes3Ini0(583);
    }

    public CardItemClickListener(WordCardPlayActivity.RootCardAdapter listener, WordCardPlayer card) {
        this.listener = listener;
        this.card = card;
    }

    @Override
    public native void onClick(View v);
}
