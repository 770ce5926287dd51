/*
 * Click listener tied to one SentenceItemAdapter and one ItemViewHolder, so its native onClick can
 * reach that row's cached text and action views through the holder instead of through the clicked
 * view.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class ItemMenuClickListener implements View.OnClickListener {
    final SentenceFragment.SentenceItemAdapter adapter;
    final SentenceFragment.SentenceItemAdapter.ItemViewHolder holder;

    static {
        NativeUtil.classes3Ini0(188);
    }

    ItemMenuClickListener(SentenceFragment.SentenceItemAdapter sentenceItemAdapter, SentenceFragment.SentenceItemAdapter.ItemViewHolder itemViewHolder) {
        this.adapter = sentenceItemAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public native void onClick(View view);
}
