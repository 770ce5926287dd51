/*
 * Runnable that binds an int position to a ReciteListFragment; AnimationEndListener holds one, and
 * run is declared native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class PositionRunnable implements Runnable {
    final ReciteListFragment fragment;
    final int position;

    static {
        NativeUtil.classes3Ini0(1821);
    }

    PositionRunnable(final ReciteListFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public native void run();
}
