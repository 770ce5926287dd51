/*
 * Runnable tied to the SharedBookDetailActivity$DataCallback that created it, so when it runs it
 * can reach that callback and, through it, the activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class SharedBookDetailActivity$DataCallback$UpdateRunnable implements Runnable {
    final SharedBookDetailActivity$DataCallback owner;

    static {
        NativeUtil.classes3Ini0(376);
    }

    SharedBookDetailActivity$DataCallback$UpdateRunnable(SharedBookDetailActivity$DataCallback dataCallback) {
        owner = dataCallback;
    }

    @Override
    public native void run();
}
