/*
 * A Runnable that pairs a BatchRatingListener with an int index, both fixed at construction, so
 * each posted instance carries its own index into the native run.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class IndexedTaskRunnable implements Runnable {
    public final CustomizedListFragment.BatchRatingListener fragmentHolder;
    public final int taskIndex;



    public IndexedTaskRunnable(CustomizedListFragment.BatchRatingListener fragmentHolder, int taskIndex) {
        this.fragmentHolder = fragmentHolder;
        this.taskIndex = taskIndex;
    }

    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(1102);
    }
}
