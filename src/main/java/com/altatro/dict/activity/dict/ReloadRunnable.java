/*
 * Runnable bound to one list fragment, kept fixed from construction, whose run() is implemented
 * natively.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ReloadRunnable implements Runnable {
    final CustomizedListFragment listFragment;

    static {
        NativeUtil.classes3Ini0(1108);
    }

    ReloadRunnable(CustomizedListFragment $listFragment) {
        this.listFragment = $listFragment;
    }

    @Override
    public native void run();
}
