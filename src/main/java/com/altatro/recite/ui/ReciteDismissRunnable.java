/*
 * Runnable that keeps a reference to the learning activity; its run body is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ReciteDismissRunnable implements Runnable {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(292);
    }

    ReciteDismissRunnable(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
