/*
 * Runnable capturing a text result callback and the success flag of one result, so its native
 * run() can handle that outcome later.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class NestedRefreshRunnable implements Runnable {
    final TextResultCallback callback;
    final boolean success;

    static {
        NativeUtil.classes3Ini0(1379);
    }

    NestedRefreshRunnable(TextResultCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public native void run();
}
