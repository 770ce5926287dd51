/*
 * Runnable that keeps the SentenceFragment given to its constructor, so its native run can act on
 * that fragment whenever the holder of this object calls run.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class LoadMoreRunnable implements Runnable {
    final SentenceFragment fragment;

    static {
        NativeUtil.classes3Ini0(535);
    }

    LoadMoreRunnable(SentenceFragment sentenceFragment) {
        this.fragment = sentenceFragment;
    }

    @Override
    public native void run();
}
