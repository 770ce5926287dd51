/*
 * Runnable holding one DictMngActivity.DictListLoadTask for its native run method, so that the
 * task's follow-up step can be handed to anything that runs a Runnable.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class DictMngActivity$LoadDictsTask$PostResultRunnable implements Runnable {
    final DictMngActivity.DictListLoadTask task;

    static {
        NativeUtil.classes3Ini0(1649);
    }

    DictMngActivity$LoadDictsTask$PostResultRunnable(final DictMngActivity.DictListLoadTask task) {
        this.task = task;
    }

    @Override
    public native void run();
}
