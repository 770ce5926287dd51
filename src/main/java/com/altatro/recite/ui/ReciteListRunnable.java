/*
 * Pairs a ReciteListFragment with a page index for a native run; the index is fixed when the
 * Runnable is created.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ReciteListRunnable implements Runnable {
    final ReciteListFragment fragment;
    final int pageIndex;

    static {
        // Binds the native method implementations.
        NativeUtil.classes3Ini0(134);
    }

    ReciteListRunnable(ReciteListFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public native void run();
}
