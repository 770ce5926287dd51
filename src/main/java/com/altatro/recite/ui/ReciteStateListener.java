/*
 * Listens for ReciteController card-state events on behalf of the ReciteLearningActivity it holds,
 * and both interface methods, ʻ and ʼ, are native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.recite.adapters.ReciteCardController;

class ReciteStateListener implements ReciteCardController.CardStateListener {
    final ReciteLearningActivity activity;

    static {
        // Runs once at class initialization, before either state callback.
        NativeUtil.classes3Ini0(164);
    }

    ReciteStateListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void ʻ();

    @Override
    public native void ʼ();
}
