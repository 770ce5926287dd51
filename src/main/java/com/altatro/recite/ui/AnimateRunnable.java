/*
 * Runnable that pairs a ReciteListFragment with a list position, both set at construction, for use
 * by its native run method.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class AnimateRunnable implements Runnable {
    final ReciteListFragment fragment;
    /**
     * The position is stored as given, and nothing here checks its range.
     */
    final int position;

    static {
        NativeUtil.classes3Ini0(126);
    }

    AnimateRunnable(ReciteListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public native void run();
}
