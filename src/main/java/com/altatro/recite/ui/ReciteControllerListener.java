/*
 * Action listener for ReciteCardController that keeps the learning activity. Both of its callbacks
 * are native, so the reaction to each action is not written in Java.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.recite.ui.ReciteCardController;

class ReciteControllerListener implements ReciteCardController.OnActionListener {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(1910);
    }

    ReciteControllerListener(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void ʻ();

    @Override
    public native void ʼ();
}
