/*
 * Click listener tied to a SentenceItemAdapter and one of its ItemViewHolder instances; onClick is
 * native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class ViewHolderClickListener implements View.OnClickListener {

    static {
        NativeUtil.classes2Ini0(192);
    }

    ViewHolderClickListener(SentenceFragment.SentenceItemAdapter adapter, SentenceFragment.SentenceItemAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    final SentenceFragment.SentenceItemAdapter adapter;
    /**
     * The holder itself is kept, not a position or an item, so the link to a row goes through the
     * holder.
     */
    final SentenceFragment.SentenceItemAdapter.ItemViewHolder holder;

    @Override
    public native void onClick(View v);

}
