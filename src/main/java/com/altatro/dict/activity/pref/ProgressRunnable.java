/*
 * Runnable that wraps a DownloadProgressCallback, through which run can reach its dialog and
 * activity. Class initialization calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class ProgressRunnable implements Runnable {
    final DownloadProgressCallback callback;

    static {
        NativeUtil.classes2Ini0(963);
    }

    ProgressRunnable(DownloadProgressCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
