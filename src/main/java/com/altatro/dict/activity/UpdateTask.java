/*
 * Runnable holding a SentenceFragment, shaped like LoadTask, with its own native run body.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class UpdateTask implements Runnable {
    final SentenceFragment fragment;

    static {
        NativeUtil.classes2Ini0(798);
    }

    UpdateTask(SentenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
