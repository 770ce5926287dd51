/*
 * Packages an analysis result callback as a Runnable whose run body is native, with the callback
 * fixed once at construction.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class AnalysisRunnable implements Runnable {
    static {
        // Runs once during class initialization, before any constructor or the native run can
        // execute.
        NativeUtil.classes3Ini0(369);
    }

    public final AnalysisResultCallback callback;

    public AnalysisRunnable(AnalysisResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
