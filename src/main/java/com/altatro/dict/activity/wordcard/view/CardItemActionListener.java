/*
 * Implements the action callback for one card by pairing the card adapter with the WordCardPlayer
 * that the action concerns. onAction takes an untyped Object and is declared native, so its
 * handling lives outside Java.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import action.ActionCallback;
import wordcard.audio.WordCardPlayer;

/**
 * Card action callback.
 */
public final class CardItemActionListener implements ActionCallback {
    public final WordCardPlayActivity.RootCardAdapter listener;
    public final WordCardPlayer card;

    static {
        NativeUtil.classes3Ini0(1004);
    }

    public CardItemActionListener(WordCardPlayActivity.RootCardAdapter listener, WordCardPlayer card) {
        this.listener = listener;
        this.card = card;
    }

    @Override
    public native void onAction(Object action);
}
