/*
 * Runnable pairing a ReciteStatsActivity with a title string, both final; the native run()
 * executes with these two values and no other input.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteStatsActivity;

public final class ReciteStatsTask implements Runnable {
    public final ReciteStatsActivity activity;
    public final String title;

    static {
        NativeUtil.classes3Ini0(1749);
    }

    public ReciteStatsTask(ReciteStatsActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final native void run();
}
