/*
 * Click listener that holds one adapter, one card and one view holder for a single row, and hands
 * them to a native onClick.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.recite.model.ReciteCard;

public final class CardClickListener implements View.OnClickListener {
    public final CardListAdapter adapter;
    public final ReciteCard card;
    /**
     * Together with the clicked view, these fields match the arguments of
     * CardListAdapter.onSpeakClick in both order and type.
     */
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(294);
    }

    public CardClickListener(CardListAdapter adapter, ReciteCard card, BaseViewHolder holder) {
        this.adapter = adapter;
        this.card = card;
        this.holder = holder;
    }

    @Override
    public final native void onClick(View it);
}
