/*
 * Carries a DeleteResultCallback and a success flag into a native run. Both values are fixed at
 * construction, so they travel together to whichever thread executes it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class DeleteRunnable implements Runnable {

    final DeleteResultCallback resultCallback;
    final boolean success;

    static {
        NativeUtil.classes3Ini0(325);
    }

    DeleteRunnable(DeleteResultCallback resultCallback, boolean success) {
        this.resultCallback = resultCallback;
        this.success = success;
    }

    @Override
    public native void run();
}
