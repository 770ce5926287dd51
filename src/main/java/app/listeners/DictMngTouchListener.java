/*
 * Click listener holding a DictMngActivity, with onClick native.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

public final class DictMngTouchListener implements View.OnClickListener
{
    public final DictMngActivity activity;

    static {
        NativeUtil.classes3Ini0(1938);
    }

    /**
     * Strong reference: while a view keeps this listener, the activity cannot be
     * garbage-collected.
     */
    public DictMngTouchListener(final DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(final View view);
}
