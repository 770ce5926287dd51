/*
 * Receives a BooleanCallback result for the ReciteLearningActivity it holds, and also offers a
 * static forwardHandleResult that needs no instance.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteCard;

import com.altatro.io.http.BooleanCallback;

class ExplainResultListener implements BooleanCallback {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(167);
    }

    ExplainResultListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes success and card unchanged to handleResultImpl, and because it is static it can be
     * called without a listener or an activity.
     */
    public static void forwardHandleResult(boolean success, ReciteCard card) {
        handleResultImpl(success, card);
    }

    private static void handleResultImpl(boolean success, ReciteCard card) {
    }

    @Override
    public native void onResult(boolean ver, String method);
}
