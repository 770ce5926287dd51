/*
 * Relays a boolean-and-string result to the EuNetAnalysisActivity it holds, with onResult
 * implemented natively; the static runContentReady gives outside code a way to trigger the private
 * onContentReady step.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class AnalysisResultCallback implements BooleanCallback {
    final EuNetAnalysisActivity activity;

    AnalysisResultCallback(EuNetAnalysisActivity euNetAnalysisActivity) {
        this.activity = euNetAnalysisActivity;
    }

    static{NativeUtil.classes2Ini0(118);}

    public static void runContentReady(AnalysisResultCallback callback) {
        callback.onContentReady();
    }

    private void onContentReady() {
        EuNetAnalysisActivity target = this.activity;
        // Passes whatever analysisState.ʾ() returns straight into the activity's ˆˑ, with no check
        // or caching here.
        target.ˆˑ(target.analysisState.ʾ());
    }

    @Override
    public native void onResult(boolean success, String html);
}
