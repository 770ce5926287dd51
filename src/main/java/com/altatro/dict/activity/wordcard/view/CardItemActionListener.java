package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import action.ActionCallback;
import app.nativebridge.WordCardSpeaker;

/**
 * Card action callback.
 */
public final class CardItemActionListener implements ActionCallback {
    public final WordCardPlayActivity.CardViewListener listener;
    public final WordCardSpeaker card;

    static {
        NativeUtil.classes3Ini0(1004);
    }

    public CardItemActionListener(WordCardPlayActivity.CardViewListener listener, WordCardSpeaker card) {
        this.listener = listener;
        this.card = card;
    }

    @Override
    public native void onAction(Object action);
}
