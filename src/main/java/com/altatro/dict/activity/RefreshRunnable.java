/*
 * Runnable that keeps the SentenceFragment given to its constructor, so its native run can act on
 * that fragment when called.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class RefreshRunnable implements Runnable {
    final SentenceFragment fragment;

    static {
        NativeUtil.classes3Ini0(1778);
    }

    RefreshRunnable(SentenceFragment sentenceFragment) {
        this.fragment = sentenceFragment;
    }

    @Override
    public native void run();
}
