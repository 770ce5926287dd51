/*
 * Click listener pairing a SentenceFragment item adapter with one SentenceItem, so each bound view
 * carries its own item into the native onClick.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceItem;

class ItemEditClickListener implements View.OnClickListener {
    final SentenceFragment.SentenceItemAdapter itemAdapter;
    final SentenceItem item;

    static {
        // Runs once at class initialization, before any listener is built.
        NativeUtil.classes2Ini0(855);
    }

    ItemEditClickListener(SentenceFragment.SentenceItemAdapter itemAdapter, SentenceItem item) {
        this.itemAdapter = itemAdapter;
        this.item = item;
    }

    @Override
    public native void onClick(View v);
}
