/*
 * Click listener that pairs a SentenceItemAdapter with one SentenceItem. The native onClick gets
 * the item directly from its final field, so each instance serves exactly one item.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceItem;

class ItemPlayClickListener implements View.OnClickListener {
    final SentenceFragment.SentenceItemAdapter adapter;
    final SentenceItem item;

    static {
        NativeUtil.classes3Ini0(1862);
    }

    ItemPlayClickListener(SentenceFragment.SentenceItemAdapter sentenceItemAdapter, SentenceItem sentenceItem) {
        this.adapter = sentenceItemAdapter;
        this.item = sentenceItem;
    }

    @Override
    public native void onClick(View view);
}
