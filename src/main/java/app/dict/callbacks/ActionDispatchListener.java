/*
 * Lets a DictBaseActivity receive ActionCallback events. The constructor keeps the activity in
 * host, and the native onAction gets each action object with host set.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictBaseActivity;

import action.ActionCallback;

public final class ActionDispatchListener implements ActionCallback {
    public final DictBaseActivity host;

    static {
        // Class initialization runs this before any instance exists, so host-based handling never
        // starts first.
        NativeUtil.classes3Ini0(2381);
    }

    public ActionDispatchListener(DictBaseActivity dictBaseActivity) {
        this.host = dictBaseActivity;
    }

    @Override
    public final native void onAction(Object obj);
}
