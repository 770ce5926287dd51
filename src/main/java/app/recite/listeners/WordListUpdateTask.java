/*
 * Holds one RalsaVelActivity from its constructor and, as a Runnable, passes execution to the
 * native run().
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.RalsaVelActivity;

public final class WordListUpdateTask implements Runnable {
    public final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(2389);
    }

    public WordListUpdateTask(RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
