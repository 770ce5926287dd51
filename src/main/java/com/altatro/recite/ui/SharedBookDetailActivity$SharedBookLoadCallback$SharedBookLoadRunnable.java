/*
 * Runnable that keeps a shared-book load callback, so the native run body can reach that callback
 * and, through its field, the activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class SharedBookDetailActivity$SharedBookLoadCallback$SharedBookLoadRunnable implements Runnable {
    final SharedBookDetailActivity$SharedBookLoadCallback callback;

    static {
        NativeUtil.classes3Ini0(2070);
    }

    SharedBookDetailActivity$SharedBookLoadCallback$SharedBookLoadRunnable(final SharedBookDetailActivity$SharedBookLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
