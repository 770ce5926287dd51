/*
 * AppLock.UnlockCallback holding a ParentControlActivity, with the same shape as
 * ParentControlSwitchListener.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.ParentControlActivity;

import app.util2.AppLock;

public final class ParentControlToggleListener implements AppLock.UnlockCallback
{
    public final ParentControlActivity activity;

    static {
        NativeUtil.classes3Ini0(1963);
    }

    /**
     * The final activity is the only context the native onResult has besides the unlocked flag.
     */
    public ParentControlToggleListener(final ParentControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(final boolean unlocked);
}
