/*
 * Runnable that stores a ReciteResultCallback and one boolean result when it is constructed; run
 * is native, and neither field changes after the constructor.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ReciteResultRunnable implements Runnable {
    final ReciteResultCallback this$1;
    final boolean val$result;

    static {
        NativeUtil.classes3Ini0(1756);
    }

    @Override
    public native void run();

    ReciteResultRunnable(ReciteResultCallback reciteResultCallback, boolean z) {
        this$1 = reciteResultCallback;
        val$result = z;
    }
}
