/*
 * Click listener that pairs a card adapter with one WordCardPlayer option; each tap runs the
 * native onClick, which reaches both through the public final fields set once in the constructor.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import wordcard.audio.WordCardPlayer;

public final class CardOptionClickListener implements View.OnClickListener {

    public final WordCardPlayActivity.RootCardAdapter controller;
    public final WordCardPlayer option;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(1393);
    }

    public CardOptionClickListener(WordCardPlayActivity.RootCardAdapter controller, WordCardPlayer option) {
        this.controller = controller;
        this.option = option;
    }

    @Override
    public final native void onClick(View v);
}
