/*
 * Runnable bound to an OnlineSyncActivity; the thread that runs the native run() is chosen by
 * whoever posts it.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncRunnable implements Runnable
{
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes3Ini0(1660);
    }

    public OnlineSyncRunnable(final OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
