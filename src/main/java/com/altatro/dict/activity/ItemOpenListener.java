/*
 * Click listener tying one SentenceItem to the SentenceFragment item adapter; it has the same
 * fields as ItemEditClickListener but its own native onClick.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceItem;

class ItemOpenListener implements View.OnClickListener {
    final SentenceFragment.SentenceItemAdapter itemAdapter;
    final SentenceItem item;

    static {
        NativeUtil.classes2Ini0(919);
    }

    ItemOpenListener(SentenceFragment.SentenceItemAdapter itemAdapter, SentenceItem item) {
        this.itemAdapter = itemAdapter;
        this.item = item;
    }

    @Override
    public native void onClick(View v);
}
