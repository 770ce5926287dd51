/*
 * Runnable that keeps the SharedBookLoadCallback it was built with; its run method is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class SharedBookDetailRunnable implements Runnable {

    final SharedBookLoadCallback loadCallback;

    static {
        NativeUtil.classes3Ini0(371);
    }

    SharedBookDetailRunnable(SharedBookLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public native void run();
}
