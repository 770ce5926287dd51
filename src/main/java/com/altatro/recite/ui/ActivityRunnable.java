/*
 * Wraps one BaseDictActivity in a Runnable. run() is native, and the final activity field is its
 * only instance state.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;

public final class ActivityRunnable implements Runnable {
    public final BaseDictActivity activity;

    static {
        NativeUtil.classes3Ini0(1413);
    }

    public ActivityRunnable(BaseDictActivity baseDictActivity) {
        activity = baseDictActivity;
    }

    @Override
    public final native void run();
}
