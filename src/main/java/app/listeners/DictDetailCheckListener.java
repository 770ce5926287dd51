/*
 * Checked-change listener tied to one DictDetailActivity, which the native onCheckedChanged
 * reaches only through the final field set in the constructor.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictDetailActivity;

public final class DictDetailCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final DictDetailActivity activity;

    static {
        // Runs once when the class is first initialized, before any instance exists or the native
        // method is called.
        NativeUtil.classes3Ini0(2167);
    }

    public DictDetailCheckListener(final DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(final CompoundButton button, final boolean checked);
}
