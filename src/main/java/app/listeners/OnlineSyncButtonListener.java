/*
 * Click listener carrying an OnlineSyncActivity, with onClick native.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncButtonListener implements View.OnClickListener
{
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes3Ini0(683);
    }

    /**
     * Holding the activity strongly keeps it reachable while any view still references this
     * listener.
     */
    public OnlineSyncButtonListener(final OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(final View view);
}
