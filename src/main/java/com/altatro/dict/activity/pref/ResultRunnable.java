/*
 * Runnable that binds a ResultCallback to one result string. Its native run sees the callback and
 * the string captured at construction, both final.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class ResultRunnable implements Runnable {
    final ResultCallback callback;
    final String val$result;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(470);
    }

    @Override // java.lang.Runnable
    public native void run();

    ResultRunnable(ResultCallback resultCallback, String str) {
        this.callback = resultCallback;
        this.val$result = str;
    }
}
