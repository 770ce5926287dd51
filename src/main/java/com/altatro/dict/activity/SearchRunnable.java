/*
 * Runnable that keeps the SentenceCategoryItemListActivity it was built with, so its native run
 * can act on that activity when called.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class SearchRunnable implements Runnable {
    final SentenceCategoryItemListActivity activity;

    static {
        NativeUtil.classes3Ini0(1299);
    }

    SearchRunnable(SentenceCategoryItemListActivity sentenceCategoryItemListActivity) {
        this.activity = sentenceCategoryItemListActivity;
    }

    @Override
    public native void run();
}
