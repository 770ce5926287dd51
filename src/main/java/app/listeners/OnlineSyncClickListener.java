/*
 * View click listener bound to one OnlineSyncActivity via a final field.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncClickListener implements View.OnClickListener
{
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes3Ini0(322);
    }

    /**
     * onClick receives the clicked view, so one instance can be attached to several views.
     */
    public OnlineSyncClickListener(final OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(final View view);
}
