/*
 * Runnable holding the LoadCallback it was created from, so the native run can act for that
 * callback later.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class RefreshRunnable implements Runnable {
    final LoadCallback loadCallback;

    static {
        NativeUtil.classes3Ini0(2591);
    }

    RefreshRunnable(final LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public native void run();
}
