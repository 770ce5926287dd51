/*
 * Click listener for a row's image, holding the adapter, the image view, the card and the view
 * holder, with a native onClick. With the clicked view added, these four fields match the
 * arguments of CardListAdapter.onToggleMasteredClick.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.recite.model.ReciteCard;

public final class CardImageClickListener implements View.OnClickListener {
    public final CardListAdapter adapter;
    /**
     * toggleMastered in CardListAdapter reads this view's selected state to decide whether to
     * remove the word or add it.
     */
    public final ImageView imageView;
    public final ReciteCard card;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(71);
    }

    public CardImageClickListener(CardListAdapter adapter, ImageView imageView, ReciteCard card, BaseViewHolder holder) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.card = card;
        this.holder = holder;
    }

    @Override
    public final native void onClick(View it);
}
