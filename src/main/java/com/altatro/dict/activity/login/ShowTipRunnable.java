/*
 * Runnable that keeps a StringResultCallback for later execution; run is a native method, bound
 * through JNI.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class ShowTipRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(331);
    }

    ShowTipRunnable(StringResultCallback callback) {
        this.callback = callback;
    }

    final StringResultCallback callback;


    @Override
    public native void run();
}
