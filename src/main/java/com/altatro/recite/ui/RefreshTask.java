/*
 * Runnable bound to the home fragment; refreshAll posts a new one on mainHandler, and the fragment
 * keeps one as refreshRunnable.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class RefreshTask implements Runnable {
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(2009);
    }

    @Override
    public native void run() ;

    RefreshTask(final ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }
}
