/*
 * Runnable that holds a final SentenceFragment reference for its native run method.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class LoadTask implements Runnable {
    final SentenceFragment fragment;

    static {
        NativeUtil.classes2Ini0(547);
    }

    LoadTask(SentenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
