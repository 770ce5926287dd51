/*
 * Click listener that stores a card adapter and a WordCardPlayer at construction, so the native
 * onClick can later act on that adapter and player together when the bound view is tapped.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import wordcard.audio.WordCardPlayer;

public final class CardActionClickListener implements View.OnClickListener {

    public final WordCardPlayActivity.RootCardAdapter controller;
    public final WordCardPlayer option;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(276);
    }

    public CardActionClickListener(WordCardPlayActivity.RootCardAdapter controller, WordCardPlayer option) {
        this.controller = controller;
        this.option = option;
    }

    @Override
    public final native void onClick(View v);
}
