/*
 * Runnable carrying an OnlineSyncActivity; when and on which thread the native run() executes
 * depends on the caller.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncTask implements Runnable
{
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes3Ini0(1853);
    }

    public OnlineSyncTask(final OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
