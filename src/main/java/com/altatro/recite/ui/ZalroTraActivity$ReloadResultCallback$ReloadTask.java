/*
 * A Runnable that captures a ZalroTraActivity$ReloadResultCallback and a String name when it is
 * built, so the native run can use both later. Both fields are final and stay fixed once the task
 * exists.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ZalroTraActivity$ReloadResultCallback$ReloadTask implements Runnable {
    final ZalroTraActivity$ReloadResultCallback val$result;
    final String val$name;

    static {
        NativeUtil.classes3Ini0(44);
    }

    ZalroTraActivity$ReloadResultCallback$ReloadTask(ZalroTraActivity$ReloadResultCallback resultCallback,
            String str) {
        this.val$result = resultCallback;
        this.val$name = str;
    }

    @Override
    public native void run();
}
