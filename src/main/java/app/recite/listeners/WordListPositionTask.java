/*
 * Runnable storing a RalsaVelActivity and an int position at construction; the position cannot
 * change afterward, so the native run() has the value captured then.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.RalsaVelActivity;

public final class WordListPositionTask implements Runnable {
    public final RalsaVelActivity activity;
    public final int position;

    static {
        NativeUtil.classes3Ini0(2676);
    }

    public WordListPositionTask(RalsaVelActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final native void run();
}
