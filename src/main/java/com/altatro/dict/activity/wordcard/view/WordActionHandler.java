/*
 * ActionCallback that stores a card adapter and a WordCardPlayer, so the native onAction can apply
 * the received Object parameter to that adapter and player.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

import wordcard.audio.WordCardPlayer;

public final class WordActionHandler implements ActionCallback {

    public final WordCardPlayActivity.RootCardAdapter controller;
    public final WordCardPlayer option;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(2200);
    }

    public WordActionHandler(WordCardPlayActivity.RootCardAdapter controller, WordCardPlayer option) {
        this.controller = controller;
        this.option = option;
    }

    @Override
    public final native void onAction(java.lang.Object param);
}
