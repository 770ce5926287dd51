/*
 * Runnable bundling a result callback, a JSON response string and a status TextView, the same
 * three arguments the callback's static dispatcher takes; run() itself is implemented natively.
 */
package com.altatro.dict.activity.pref;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

public final class ResultAppendTask implements Runnable {
    public final RegSuccessResultCallback callback;
    public final String responseJson;
    public final TextView statusView;

    // Initializes the native side of this class.
    static {
        NativeUtil.classes2Ini0(1002);
    }

    public ResultAppendTask(RegSuccessResultCallback callback, String responseJson, TextView statusView) {
        this.callback = callback;
        this.responseJson = responseJson;
        this.statusView = statusView;
    }

    @Override
    public final native void run();
}
