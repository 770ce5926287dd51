/*
 * Runnable that stores a DownloadCallback, so its native run can reach both the activity and the
 * ProgressDialog that the callback holds.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class DialogDismissRunnable implements Runnable {
    final DownloadCallback callback;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(849);
    }

    @Override // java.lang.Runnable
    public native void run();

    DialogDismissRunnable(DownloadCallback downloadCallback) {
        this.callback = downloadCallback;
    }
}
