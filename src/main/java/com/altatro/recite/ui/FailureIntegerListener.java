/*
 * Integer result callback bound to a ReciteLearningActivity. Native methods handle both the
 * success value and the failure code with its exception.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class FailureIntegerListener implements ResultCallback<Integer> {
    final ReciteLearningActivity activity;

    static {
        // Runs once at class initialization, before any instance exists.
        NativeUtil.classes3Ini0(358);
    }

    FailureIntegerListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(Integer value);

    @Override
    public native void onFailure(int code, Exception error);
}
