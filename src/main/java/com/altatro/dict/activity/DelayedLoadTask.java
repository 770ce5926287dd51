/*
 * Runnable holding a SentenceCategoryItemListActivity for its native run body; the static block
 * runs once when the class loads.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class DelayedLoadTask implements Runnable {
    final SentenceCategoryItemListActivity activity;

    static {
        NativeUtil.classes2Ini0(218);
    }

    DelayedLoadTask(SentenceCategoryItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
