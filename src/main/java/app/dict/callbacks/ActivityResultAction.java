/*
 * Holds an int code, an Activity and an Intent for an ActionCallback; onAction is native, so both
 * the object passed to it and the captured fields are handled outside Java.
 */
package app.dict.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

public final class ActivityResultAction implements ActionCallback {
    public final int code;
    public final Activity activity;
    public final Intent intent;

    @Override
    public final native void onAction(Object obj);

    static {
        NativeUtil.classes3Ini0(2648);
    }

    public ActivityResultAction(int i, Activity activity, Intent intent) {
        this.code = i;
        this.activity = activity;
        this.intent = intent;
    }
}
