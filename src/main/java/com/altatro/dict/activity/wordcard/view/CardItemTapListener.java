/*
 * Holds a card adapter and one WordCardPlayer for a view click. onClick is declared native, so the
 * Java source does not show what the click does.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import wordcard.audio.WordCardPlayer;

/**
 * Card tap handler.
 */
public final class CardItemTapListener implements View.OnClickListener {
    public final WordCardPlayActivity.RootCardAdapter listener;
    public final WordCardPlayer card;

    static {
        NativeUtil.classes3Ini0(1071);
    }

    public CardItemTapListener(WordCardPlayActivity.RootCardAdapter listener, WordCardPlayer card) {
        this.listener = listener;
        this.card = card;
    }

    @Override
    public native void onClick(View v);
}
