/*
 * Runnable built around a DownloadCallback, giving its native run access to the callback's
 * activity and dialog fields.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class DialogHideRunnable implements Runnable {
    final DownloadCallback callback;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(1282);
    }

    @Override // java.lang.Runnable
    public native void run();

    DialogHideRunnable(DownloadCallback downloadCallback) {
        this.callback = downloadCallback;
    }
}
