/*
 * Wraps a DictMngActivity.DictListLoadTask in a Runnable, so the native run method works on that
 * task wherever the Runnable executes.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class LoadTaskRunnable implements Runnable {
    final DictMngActivity.DictListLoadTask task;

    static {
        NativeUtil.classes2Ini0(665);
    }

    LoadTaskRunnable(DictMngActivity.DictListLoadTask task) {
        this.task = task;
    }

    @Override
    public native void run();
}
