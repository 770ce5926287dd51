/*
 * A Runnable that holds one BatchRatingListener, set at construction, for its native run, so it
 * can be posted to any thread or handler.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class CustomizedTaskRunnable implements Runnable {
    public final CustomizedListFragment.BatchRatingListener fragmentHolder;



    public CustomizedTaskRunnable(CustomizedListFragment.BatchRatingListener it) {
        this.fragmentHolder = it;
    }

    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(756);
    }
}
