/*
 * Click listener for a DictMngActivity; onClick gets the clicked view, so one instance can serve
 * several views.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

public final class DictMngTapListener implements View.OnClickListener
{
    public final DictMngActivity activity;

    static {
        NativeUtil.classes3Ini0(466);
    }

    /**
     * The activity is fixed at construction and never reassigned.
     */
    public DictMngTapListener(final DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(final View view);
}
