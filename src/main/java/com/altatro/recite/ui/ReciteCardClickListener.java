/*
 * Built for each bound card, it captures the ReciteCardAdapter, the ReciteCard and the
 * BaseViewHolder, and a native onClick handles the tap.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.recite.model.ReciteCard;

public final class ReciteCardClickListener implements View.OnClickListener {
    public final ReciteCardAdapter activity;
    public final ReciteCard listener;
    public final BaseViewHolder item;

    static {
        // Binds the native method implementations.
        NativeUtil.classes3Ini0(292);
    }

    /**
     * The card goes into the field named listener and the holder into item; since both are fixed
     * here, a holder rebound to another card keeps this card until a new listener is set.
     */
    public ReciteCardClickListener(ReciteCardAdapter activity, ReciteCard card, BaseViewHolder holder) {
        this.activity = activity;
        this.listener = card;
        this.item = holder;
    }

    @Override
    public final native void onClick(View view);
}
