/*
 * Defers an action on the reporter history screen as a Runnable, carrying one int index along with
 * the activity.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiChatReporterHistoryActivity;

public final class ReporterHistoryIndexRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(1617);
    }

    /**
     * The index is copied into a final field, so run() sees the value from construction time even
     * if the caller's variable changes later.
     */
    public ReporterHistoryIndexRunnable(int index, AiChatReporterHistoryActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final native void run();

    public final int index;
    public final AiChatReporterHistoryActivity activity;
}
