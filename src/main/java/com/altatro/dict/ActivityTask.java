/*
 * Wraps an Activity in a Runnable whose run method is native; the static block calls
 * NativeUtil.classes3Ini0 when the class is first initialized.
 */
package com.altatro.dict;

import android.app.Activity;

import androidx.core.app.NativeUtil;

public final class ActivityTask implements Runnable {
    public final Activity activity;

    static {
        NativeUtil.classes3Ini0(693);
    }

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
