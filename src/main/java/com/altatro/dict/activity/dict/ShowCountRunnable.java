/*
 * A Runnable that carries an UpdateRatingTask and an Integer count, both fixed at construction.
 * Its run method is native. The count is boxed, so it may be null.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ShowCountRunnable implements Runnable {
    final CustomizedListFragment.UpdateRatingTask task;

    final Integer count;

    static {
        NativeUtil.classes2Ini0(609);
    }

    ShowCountRunnable(CustomizedListFragment.UpdateRatingTask updateRatingTask, Integer num) {
        this.task = updateRatingTask;
        this.count = num;
    }

    @Override
    public native void run();
}
