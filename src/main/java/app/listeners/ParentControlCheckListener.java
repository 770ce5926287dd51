/*
 * Checked-change listener bound to a ParentControlActivity.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.ParentControlActivity;

public final class ParentControlCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final ParentControlActivity activity;

    static {
        NativeUtil.classes3Ini0(1362);
    }

    /**
     * The native onCheckedChanged sees only this final activity, the button, and the new checked
     * value.
     */
    public ParentControlCheckListener(final ParentControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(final CompoundButton button, final boolean checked);
}
