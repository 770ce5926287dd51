/*
 * Click listener for an OnlineSyncActivity, with onClick native.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncTapListener implements View.OnClickListener
{
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes3Ini0(1575);
    }

    /**
     * The activity is final and strongly held, so it stays reachable while a view keeps this
     * listener.
     */
    public OnlineSyncTapListener(final OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(final View view);
}
