/*
 * Receives an Integer load result, or a failure code with its exception, for the
 * ReciteLearningActivity it holds.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

class CardCountCallback implements LoadCallback<Integer> {
    final ReciteLearningActivity activity;

    static {
        // Runs once when the class initializes, ahead of both native callbacks.
        NativeUtil.classes3Ini0(348);
    }

    CardCountCallback(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(Integer total);

    @Override
    public native void onFailure(int errorCode, Exception e);
}
