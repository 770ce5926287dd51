/*
 * Click listener made per sentence item: it keeps the SentenceItemAdapter and the SentenceItem it
 * was created for, and handles clicks natively.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceItem;

class SentenceClickListener implements View.OnClickListener {

    static {
        NativeUtil.classes2Ini0(939);
    }

    SentenceClickListener(SentenceFragment.SentenceItemAdapter adapter, SentenceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    final SentenceFragment.SentenceItemAdapter adapter;
    /**
     * The item this listener was built for, fixed for its lifetime.
     */
    final SentenceItem item;

    @Override
    public native void onClick(View v);

}
