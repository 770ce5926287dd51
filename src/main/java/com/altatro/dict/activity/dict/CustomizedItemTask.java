/*
 * Captures a RatingUpdater and an int position in final fields so the native run method can read
 * both when the task later executes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class CustomizedItemTask implements Runnable {
    public final RatingUpdater listFragment;
    public final int position;

    static {
        NativeUtil.classes3Ini0(1037);
    }

    public CustomizedItemTask(RatingUpdater listFragment, int position) {
        this.listFragment = listFragment;
        this.position = position;
    }

    @Override
    public final native void run();
}
