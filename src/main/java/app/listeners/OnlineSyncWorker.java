/*
 * Runnable tied to one OnlineSyncActivity; the caller decides where and when its native run()
 * executes.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncWorker implements Runnable
{
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes3Ini0(705);
    }

    public OnlineSyncWorker(final OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
