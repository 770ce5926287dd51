/*
 * ResultCallback for a Float value that keeps the card play activity and an array of labels for
 * its native handlers; onResult gets the value, while onFailure gets an int position and the
 * exception.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class FloatResultCallback implements ResultCallback<Float> {
    final WordCardPlayActivity activity;
    final String[] labels;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(443);
    }

    FloatResultCallback(final WordCardPlayActivity activity, final String[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public native void onFailure(int position, Exception exception);

    @Override
    public native void onResult(Float result);

}
