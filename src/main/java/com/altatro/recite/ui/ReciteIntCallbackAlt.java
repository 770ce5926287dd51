/*
 * A second ResultCallback of Integer, shaped like ReciteIntCallback and bound to the learning
 * activity. Its onResult and onFailure are both native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class ReciteIntCallbackAlt implements ResultCallback<Integer> {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(1295);
    }

    ReciteIntCallbackAlt(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onResult(Integer value);
}
