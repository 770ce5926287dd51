package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import async.CompletionCallback;

class ReciteDelayedRunnable implements Runnable {
    final ReciteLearningActivity activity;
    final CompletionCallback callback;

    static {
        NativeUtil.classes3Ini0(202);
    }

    ReciteDelayedRunnable(final ReciteLearningActivity activity, final CompletionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public native void run();
}
