/*
 * Runnable that captures an OnlineSyncActivity and a boolean at construction.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncEnableTask implements Runnable
{
    public final OnlineSyncActivity activity;
    public final boolean flag;

    static {
        NativeUtil.classes3Ini0(564);
    }

    /**
     * The flag is final, so run() reads the value from when the task was created, not when it
     * executes.
     */
    public OnlineSyncEnableTask(final OnlineSyncActivity activity, final boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final native void run();
}
