/*
 * Runnable that holds its ProgressDownloadCallback, so the native run body can use the callback's
 * activity and progress dialog when the runnable is run.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class DownloadStartRunnable implements Runnable {
    final ProgressDownloadCallback outer;

    static {
        NativeUtil.classes2Ini0(941);
    }

    DownloadStartRunnable(ProgressDownloadCallback activity) {
        outer = activity;
    }

    @Override
    public native void run();
}
