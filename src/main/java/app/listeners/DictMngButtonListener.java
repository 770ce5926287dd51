/*
 * Click listener carrying a DictMngActivity, with onClick implemented natively and given the
 * clicked view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

public final class DictMngButtonListener implements View.OnClickListener
{
    public final DictMngActivity activity;

    static {
        NativeUtil.classes3Ini0(858);
    }

    /**
     * The listener keeps the activity strongly reachable for as long as any view retains it.
     */
    public DictMngButtonListener(final DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(final View view);
}
