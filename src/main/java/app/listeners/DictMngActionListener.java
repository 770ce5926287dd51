/*
 * ActionCallback holding a DictMngActivity for its native onAction, whose untyped value argument
 * gets no type check in Java.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

import action.ActionCallback;

public final class DictMngActionListener implements ActionCallback
{
    public final DictMngActivity activity;

    static {
        NativeUtil.classes3Ini0(2455);
    }

    /**
     * A strong reference, so the activity stays reachable while this callback is held.
     */
    public DictMngActionListener(final DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAction(final Object value);
}
