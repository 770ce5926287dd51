/*
 * Carries the mature-words activity and a visible flag into a native run, so the work can be
 * posted as a Runnable.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ToggleViewRunnable implements Runnable {
    final ReciteMatureWordsActivity activity;
    final boolean visible;


    ToggleViewRunnable(ReciteMatureWordsActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    static {
        NativeUtil.classes3Ini0(244);
    }

    @Override
    public native void run();
}
