/*
 * Runnable holding only a StringResultCallback for deferred work; its run method is native and
 * bound through JNI.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class RefreshRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(17);
    }

    RefreshRunnable(StringResultCallback callback) {
        this.callback = callback;
    }

    final StringResultCallback callback;


    @Override
    public native void run();
}
