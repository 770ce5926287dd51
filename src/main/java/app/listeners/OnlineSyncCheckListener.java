/*
 * Checked-change listener tied to an OnlineSyncActivity.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes3Ini0(1292);
    }

    /**
     * The final activity reference plus the button and checked value passed in are everything the
     * native onCheckedChanged has to work with.
     */
    public OnlineSyncCheckListener(final OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(final CompoundButton button, final boolean checked);
}
