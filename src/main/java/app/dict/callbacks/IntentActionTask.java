/*
 * Holds an Intent and a request code until an ActionCallback fires. The constructor captures a
 * ToolbarFragment, the Intent and the int, and the native onAction runs with all three available.
 */
package app.dict.callbacks;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import app.callback.ToolbarFragment;

import action.ActionCallback;

public final class IntentActionTask implements ActionCallback {
    public final ToolbarFragment callback;
    public final Intent intent;
    public final int requestCode;

    static {
        NativeUtil.classes3Ini0(2661);
    }

    public IntentActionTask(ToolbarFragment toolbarFragment, Intent intent, int i) {
        this.callback = toolbarFragment;
        this.intent = intent;
        // Copied from the constructor's int argument as given, with no range check.
        this.requestCode = i;
    }

    @Override
    public final native void onAction(Object obj);
}
