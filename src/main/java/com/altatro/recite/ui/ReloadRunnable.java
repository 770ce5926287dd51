package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ReloadRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(1872);
    }

    ReloadRunnable(final ReciteMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();

    final ReciteMainFragment fragment;
}
