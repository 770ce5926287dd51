/*
 * View click listener bound to one DictMngActivity through a final field, so the activity it acts
 * on cannot change after construction.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

public final class DictMngClickListener implements View.OnClickListener
{
    public final DictMngActivity activity;

    static {
        // Runs once at class initialization, ahead of any instance.
        NativeUtil.classes3Ini0(2670);
    }

    public DictMngClickListener(final DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(final View view);
}
