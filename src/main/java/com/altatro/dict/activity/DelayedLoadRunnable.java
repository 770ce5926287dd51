/*
 * A Runnable bound to one SentenceFragment; run is declared native, so its body has no Java code.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class DelayedLoadRunnable implements Runnable {

    static {
        NativeUtil.classes2Ini0(814);
    }

    DelayedLoadRunnable(SentenceFragment fragment) {
        this.fragment = fragment;
    }

    final SentenceFragment fragment;

    @Override
    public native void run();

}
