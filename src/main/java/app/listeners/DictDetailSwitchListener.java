/*
 * Checked-change listener with the same shape as DictDetailCheckListener: one final
 * DictDetailActivity set in the constructor, and all behaviour in the native onCheckedChanged.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictDetailActivity;

public final class DictDetailSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final DictDetailActivity activity;

    static {
        // Class initializer; it runs once, before the constructor or onCheckedChanged can be
        // reached.
        NativeUtil.classes3Ini0(2422);
    }

    public DictDetailSwitchListener(final DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(final CompoundButton button, final boolean checked);
}
