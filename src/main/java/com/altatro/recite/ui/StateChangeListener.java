/*
 * Gets the enter and exit notifications of a ReciteCardController state callback on behalf of a
 * ReciteLearningActivity. Both handlers are implemented natively.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.recite.ui.ReciteCardController;

class StateChangeListener implements ReciteCardController.StateCallback {
    final ReciteLearningActivity activity;

    static {
        // Runs once at class initialization, before any instance exists.
        NativeUtil.classes3Ini0(167);
    }

    StateChangeListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onExit();

    @Override
    public native void onEnter();
}
