/*
 * Click listener that pairs a GroupAdapter with a single SentenceItem. Its native onClick
 * therefore knows which item it belongs to without a position lookup, and since the item is final,
 * each instance serves one item for its whole life.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceItem;

class ItemClickListener implements View.OnClickListener {
    final SentenceCategoryItemListActivity.GroupAdapter adapter;
    final SentenceItem item;

    static {
        NativeUtil.classes3Ini0(1669);
    }

    ItemClickListener(SentenceCategoryItemListActivity.GroupAdapter adapter, SentenceItem sentenceItem) {
        this.adapter = adapter;
        this.item = sentenceItem;
    }

    @Override
    public native void onClick(View view);
}
