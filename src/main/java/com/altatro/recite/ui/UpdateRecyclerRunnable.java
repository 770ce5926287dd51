/*
 * Carries the mature-words activity and an enabled flag into a native run, so the work can be
 * queued as a Runnable.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class UpdateRecyclerRunnable implements Runnable {
    final ReciteMatureWordsActivity activity;
    final boolean enabled;

    UpdateRecyclerRunnable(ReciteMatureWordsActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    static {
        NativeUtil.classes3Ini0(329);
    }

    @Override
    public native void run();
}
