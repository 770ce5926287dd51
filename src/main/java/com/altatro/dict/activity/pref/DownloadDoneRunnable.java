/*
 * Runnable that holds its ProgressDownloadCallback so that, when it is run, the native run body
 * can reach the callback and its activity and dialog.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class DownloadDoneRunnable implements Runnable {
    final ProgressDownloadCallback outer;

    static {
        NativeUtil.classes2Ini0(196);
    }

    DownloadDoneRunnable(ProgressDownloadCallback activity) {
        outer = activity;
    }

    @Override
    public native void run();
}
