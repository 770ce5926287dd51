/*
 * Wraps an AiChatReporterHistoryActivity as a Runnable with no further parameters, so it can be
 * posted to a handler or view.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiChatReporterHistoryActivity;

public final class ReporterHistoryRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(2100);
    }

    public ReporterHistoryRunnable(AiChatReporterHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();

    public final AiChatReporterHistoryActivity activity;
}
