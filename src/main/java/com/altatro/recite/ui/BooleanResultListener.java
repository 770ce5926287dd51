/*
 * Receives a boolean-and-string result as a BooleanCallback for the ReciteLearningActivity it
 * holds.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class BooleanResultListener implements BooleanCallback {
    final ReciteLearningActivity activity;

    static {
        // Runs once at class initialization, before any constructor or onResult call on this
        // class.
        NativeUtil.classes3Ini0(165);
    }

    BooleanResultListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean ver, String method);
}
