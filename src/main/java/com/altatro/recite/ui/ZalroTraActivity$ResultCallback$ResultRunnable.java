/*
 * Runnable that carries a string from a ZalroTraActivity$ResultCallback so the string can be
 * handled later, when run executes. Both owner and summary are final, fixed at construction.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ZalroTraActivity$ResultCallback$ResultRunnable implements Runnable {
    final ZalroTraActivity$ResultCallback owner;
    final String summary;

    static {
        NativeUtil.classes3Ini0(35);
    }

    ZalroTraActivity$ResultCallback$ResultRunnable(ZalroTraActivity$ResultCallback zalroTraActivity$ResultCallback, String str) {
        owner = zalroTraActivity$ResultCallback;
        summary = str;
    }

    @Override
    public native void run();
}
