/*
 * Runnable bound to a single RalsaVelActivity; run() is native and gets no input beyond that
 * stored activity.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.RalsaVelActivity;

public final class WordListRefreshTask implements Runnable {
    public final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(317);
    }

    public WordListRefreshTask(RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
