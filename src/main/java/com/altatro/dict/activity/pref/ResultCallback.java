/*
 * Receives a boolean result with a language string through BooleanCallback.onResult. The static
 * continueAnalysis takes the string produced by the activity's analysis state and passes it to the
 * activity's query method.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ResultCallback implements BooleanCallback {
    static {
        NativeUtil.classes3Ini0(132);
    }

    final EuNetAnalysisActivity activity;

    ResultCallback(EuNetAnalysisActivity activity2) {
        this.activity = activity2;
    }

    public static void continueAnalysis(ResultCallback callback) {
        // Throws NullPointerException if the activity's analysis has not been set yet.
        EuNetAnalysisActivity activity = callback.activity;
        activity.ʿᵔ(activity.analysis.ʾ());
    }

    @Override
    public native void onResult(boolean hasLanguage, String language);
}
