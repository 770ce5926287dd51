/*
 * Holds a RatingUpdater in a final field so the native run method can reach it whenever the
 * runnable is executed.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class RefreshRunnable implements Runnable {

    public final RatingUpdater listFragment;

    static {
        NativeUtil.classes3Ini0(350);
    }

    public RefreshRunnable(RatingUpdater listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public final native void run();
}
