/*
 * Runnable tied to the quick-search activity; run is native, so what it does when posted or
 * executed lies outside Java.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class QuickSearchActivity$DeferredRefreshTask implements Runnable {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(976);
    }

    QuickSearchActivity$DeferredRefreshTask(QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
