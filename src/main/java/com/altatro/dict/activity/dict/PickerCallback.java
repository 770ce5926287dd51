package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.LoadStateListener;

/**
 * Load-state listener bound to one activity. onStarted, onCompleted and onCancelled report the
 * three stages of a load and can reach the activity through the stored reference.
 */
class PickerCallback implements LoadStateListener {
    final AnnotateEditActivity activity;

    static {
        NativeUtil.classes3Ini0(302);
    }

    PickerCallback(final AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onStarted();

    @Override
    public native void onCompleted();

    @Override
    public native void onCancelled();
}
