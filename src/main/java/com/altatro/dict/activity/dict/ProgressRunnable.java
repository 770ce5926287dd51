/*
 * Runnable pairing a progress task with one progress value, boxed as Integer so it may be null,
 * for its native run().
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ProgressRunnable implements Runnable {

    static {
        NativeUtil.classes3Ini0(1878);
    }

    ProgressRunnable(CustomizedListFragment.ProgressTask $task, Integer $progress){
        this.task = $task;
        this.progress = $progress;
    }

    final CustomizedListFragment.ProgressTask task;
    final Integer progress;

    @Override
    public native void run();
}
