/*
 * Click listener that keeps an adapter, the toggle icon, a card and its row holder in final
 * fields; onClick is native, while CompleteCardAdapter.onToggleClick takes the same four values
 * plus the clicked view.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.recite.model.ReciteCard;

public final class CardToggleClickListener implements View.OnClickListener {
    public final CompleteCardAdapter adapter;
    public final ReciteCard card;
    public final ImageView imageView;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(1985);
    }

    /**
     * Arguments come in the order adapter, image, card, holder, which matches onToggleClick rather
     * than the order the fields are declared in.
     */
    public CardToggleClickListener(CompleteCardAdapter adapter, ImageView imageView, ReciteCard card, BaseViewHolder holder) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.card = card;
        this.holder = holder;
    }

    @Override
    public final native void onClick(View v);
}
