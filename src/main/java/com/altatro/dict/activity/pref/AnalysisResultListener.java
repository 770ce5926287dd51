/*
 * BooleanCallback for EuNetAnalysisActivity whose native onResult receives a success flag and a
 * message. The static callShowResult gives outside code a way into the private showResult, which
 * displays the activity's stored analysis text.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class AnalysisResultListener implements BooleanCallback {
    final EuNetAnalysisActivity activity;

    static {
        NativeUtil.classes2Ini0(114);
    }

    AnalysisResultListener(EuNetAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);

    private void showResult() {
        EuNetAnalysisActivity activity = this.activity;
        // Takes the text from the activity's analysisData at call time, not from the message
        // passed to onResult.
        activity.showResult(activity.analysisData.getResponseText());
    }

    public static void callShowResult(AnalysisResultListener listener) {
        listener.showResult();
    }
}
