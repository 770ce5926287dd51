package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.nativebridge.WordCardSpeaker;

/**
 * Card tap handler.
 */
public final class CardItemTapListener implements View.OnClickListener {
    public final WordCardPlayActivity.CardViewListener listener;
    public final WordCardSpeaker card;

    static {
        NativeUtil.classes3Ini0(1071);
    }

    public CardItemTapListener(WordCardPlayActivity.CardViewListener listener, WordCardSpeaker card) {
        this.listener = listener;
        this.card = card;
    }

    @Override
    public native void onClick(View v);
}
