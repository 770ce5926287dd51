/*
 * Receives an Integer load result, or a failure code and exception, for the ReciteLearningActivity
 * it holds, through two native LoadCallback methods.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

class IntegerResultCallback implements LoadCallback<Integer> {
    final ReciteLearningActivity activity;

    static {
        // Runs once at class initialization, before either callback.
        NativeUtil.classes3Ini0(439);
    }

    IntegerResultCallback(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(Integer t);

    @Override
    public native void onFailure(int ver, Exception msg);
}
