/*
 * Runnable holding one QuickSearchActivity, so work posted for later can reach that screen when
 * run is called.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class DelayedRunnable implements Runnable {

    final QuickSearchActivity activity;

    static {
        NativeUtil.classes3Ini0(1891);
    }

    DelayedRunnable(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
