/*
 * Runnable holding one RalsaVelActivity, fixed at construction, for the native run() to use each
 * time it executes.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.RalsaVelActivity;

public final class WordListLoadTask implements Runnable {
    public final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(655);
    }

    public WordListLoadTask(RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
