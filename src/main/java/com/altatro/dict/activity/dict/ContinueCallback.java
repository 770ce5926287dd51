/*
 * Holds a QuickSearchActivity and, through the static callContinue, makes it continue its
 * onCreate; the boolean result handler itself is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ContinueCallback implements BooleanCallback {
    final QuickSearchActivity activity;

    static {
        // Runs once when the class is initialized, before any instance exists.
        NativeUtil.classes2Ini0(1222);
    }

    ContinueCallback(QuickSearchActivity activity) {
        this.activity = activity;
    }

    public static void callContinue(ContinueCallback callback) {
        callback.runContinue();
    }

    private void runContinue() {
        activity.continueOnCreate();
    }

    @Override
    public native void onResult(boolean success, String result);
}
