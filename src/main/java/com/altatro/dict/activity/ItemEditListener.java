/*
 * Click listener carrying a GroupAdapter from SentenceCategoryItemListActivity and one
 * SentenceItem; both fields are final, set only in the constructor, and onClick is native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceItem;

class ItemEditListener implements View.OnClickListener {
    final SentenceCategoryItemListActivity.GroupAdapter itemListAdapter;
    final SentenceItem item;

    static {
        NativeUtil.classes2Ini0(973);
    }

    ItemEditListener(SentenceCategoryItemListActivity.GroupAdapter itemListAdapter, SentenceItem item) {
        this.itemListAdapter = itemListAdapter;
        this.item = item;
    }

    @Override
    public native void onClick(View v);
}
