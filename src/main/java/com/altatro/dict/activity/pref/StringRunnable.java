/*
 * Runnable that keeps a DownloadResultCallback together with a message string, taking both when it
 * is built so the native run body can use them later.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class StringRunnable implements Runnable {
    final DownloadResultCallback outer;
    final String message;

    static {
        NativeUtil.classes2Ini0(462);
    }

    StringRunnable(DownloadResultCallback activity, String str) {
        outer = activity;
        message = str;
    }

    @Override
    public native void run();
}
