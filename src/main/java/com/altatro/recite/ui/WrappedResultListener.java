/*
 * Boolean result callback that holds a ReciteCardsListener and a second BooleanCallback, so the
 * native onResult has both of them available when a result arrives.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class WrappedResultListener implements BooleanCallback {
    final ReciteLearningActivity.ReciteCardsListener multiCardsListener;
    /**
     * The inner callback is given at construction and is final, so it cannot be replaced after
     * creation.
     */
    final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(413);
    }

    WrappedResultListener(ReciteLearningActivity.ReciteCardsListener multiCardsListener, BooleanCallback callback) {
        this.multiCardsListener = multiCardsListener;
        this.callback = callback;
    }

    @Override
    public native void onResult(boolean success, String message);
}
