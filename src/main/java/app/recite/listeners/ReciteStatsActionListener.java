/*
 * An ActionCallback bound to one ReciteStatsActivity. The activity is fixed at construction, and
 * the native onAction receives an untyped Object.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

import com.altatro.recite.ui.ReciteStatsActivity;

public final class ReciteStatsActionListener implements ActionCallback {
    public final ReciteStatsActivity activity;

    static {
        NativeUtil.classes3Ini0(2000);
    }

    public ReciteStatsActionListener(ReciteStatsActivity activity) {
        this.activity = activity;
    }

    /**
     * The data arrives as a plain Object, so any cast to a concrete type happens inside the
     * implementation.
     */
    @Override
    public final native void onAction(Object data);
}
