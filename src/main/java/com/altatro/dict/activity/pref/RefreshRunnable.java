/*
 * Runnable holding a SearchResultCallback, so its native run can act on that callback and its
 * activity whenever executed.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class RefreshRunnable implements Runnable {
    final SearchResultCallback callback;

    static {
        NativeUtil.classes2Ini0(78);
    }

    RefreshRunnable(SearchResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
