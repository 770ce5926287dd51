/*
 * Click listener tied to one BaseViewHolder and the card adapter that built it, so the native
 * onClick can work on that holder's item rather than on whatever view is clicked.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;

public final class HolderClickListener implements View.OnClickListener {

    public final WordCardPlayActivity.RootCardAdapter controller;
    public final BaseViewHolder holder;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(1442);
    }

    public HolderClickListener(WordCardPlayActivity.RootCardAdapter controller, BaseViewHolder holder) {
        this.controller = controller;
        this.holder = holder;
    }

    @Override
    public final native void onClick(View v);
}
