/*
 * Pairs a DictListLoadTask with a raw ArrayList, so the native run method can apply that list
 * through the task when the Runnable executes.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class UpdateListRunnable implements Runnable {
    final DictMngActivity.DictListLoadTask task;
    final ArrayList list;

    static {
        NativeUtil.classes2Ini0(1234);
    }

    UpdateListRunnable(DictMngActivity.DictListLoadTask task, ArrayList list) {
        this.task = task;
        this.list = list;
    }

    @Override
    public native void run();
}
