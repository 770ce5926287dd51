/*
 * Boolean callback for the quick-search activity whose onResult is native; the Java route
 * invokeContinue then continueSetup ends by calling the activity's continueOnCreate.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class QuickSearchActivity$ContinueCallback implements BooleanCallback {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(1238);
    }

    QuickSearchActivity$ContinueCallback(QuickSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Static entry point that lets code outside this class reach the private continueSetup.
     */
    public static void invokeContinue(QuickSearchActivity$ContinueCallback callback) {
        callback.continueSetup();
    }

    private void continueSetup() {
        activity.continueOnCreate();
    }

    @Override
    public native void onResult(boolean success, String message);
}
