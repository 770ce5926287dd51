package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class DictMngActivity$LoadDictsTask$PostResultRunnable implements Runnable {
    final DictMngActivity.LoadDictsTask task;

    static {
        NativeUtil.classes3Ini0(1649);
    }

    DictMngActivity$LoadDictsTask$PostResultRunnable(final DictMngActivity.LoadDictsTask task) {
        this.task = task;
    }

    @Override
    public native void run();
}
