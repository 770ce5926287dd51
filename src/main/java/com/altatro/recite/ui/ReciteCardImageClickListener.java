/*
 * Captures an ImageView along with the adapter, card and view holder, so all four are available to
 * a native onClick.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.recite.model.ReciteCard;

public final class ReciteCardImageClickListener implements View.OnClickListener {
    public final ReciteCardAdapter activity;
    public final ImageView image;
    public final ReciteCard listener;
    public final BaseViewHolder item;

    static {
        // Binds the native method implementations.
        NativeUtil.classes3Ini0(83);
    }

    /**
     * All four references are stored unchecked; the card goes into the field named listener and
     * the holder into item.
     */
    public ReciteCardImageClickListener(ReciteCardAdapter activity, ImageView image, ReciteCard card, BaseViewHolder holder) {
        this.activity = activity;
        this.image = image;
        this.listener = card;
        this.item = holder;
    }

    @Override
    public final native void onClick(View view);
}
