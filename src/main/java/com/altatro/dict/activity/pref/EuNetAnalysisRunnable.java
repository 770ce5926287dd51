/*
 * A Runnable holding an AnalysisResultListener in a final field; run is native and executes on
 * whatever thread the runnable is handed to.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class EuNetAnalysisRunnable implements Runnable {
    public final AnalysisResultListener listener;

    static {
        NativeUtil.classes2Ini0(402);
    }

    public EuNetAnalysisRunnable(AnalysisResultListener analysisResultListener) {
        this.listener = analysisResultListener;
    }

    @Override
    public final native void run();
}
