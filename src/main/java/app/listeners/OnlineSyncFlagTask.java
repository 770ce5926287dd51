/*
 * Runnable holding a boolean and an OnlineSyncActivity for its native run().
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncFlagTask implements Runnable
{
    public final boolean enabled;
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes3Ini0(1098);
    }

    /**
     * The boolean comes first here, the reverse of OnlineSyncEnableTask, so swapping the two
     * classes means reordering arguments.
     */
    public OnlineSyncFlagTask(final boolean enabled, final OnlineSyncActivity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
