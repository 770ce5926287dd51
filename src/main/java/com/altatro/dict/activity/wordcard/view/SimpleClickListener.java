/*
 * Click listener that holds only a card adapter; the native onClick acts through that adapter.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class SimpleClickListener implements View.OnClickListener {

    public final WordCardPlayActivity.RootCardAdapter controller;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(1461);
    }

    public SimpleClickListener(WordCardPlayActivity.RootCardAdapter controller) {
        this.controller = controller;
    }

    @Override
    public final native void onClick(View v);
}
