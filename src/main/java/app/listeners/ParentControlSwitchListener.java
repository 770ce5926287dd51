/*
 * AppLock.UnlockCallback bound to a ParentControlActivity; its native onResult receives a single
 * unlocked flag.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.ParentControlActivity;

import app.util2.AppLock;

public final class ParentControlSwitchListener implements AppLock.UnlockCallback
{
    public final ParentControlActivity activity;

    static {
        NativeUtil.classes3Ini0(1250);
    }

    /**
     * The activity is captured here and never reassigned.
     */
    public ParentControlSwitchListener(final ParentControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(final boolean unlocked);
}
