/*
 * A Runnable that carries a RenameResultCallback and a success flag, both fixed at construction.
 * Its run method is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class RenameRunnable implements Runnable {
    final RenameResultCallback callback;
    final boolean success;

    static {
        NativeUtil.classes2Ini0(837);
    }

    RenameRunnable(RenameResultCallback renameResultCallback, boolean z) {
        this.callback = renameResultCallback;
        this.success = z;
    }

    @Override
    public native void run();
}
