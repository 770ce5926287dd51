/*
 * Runnable that stores an activity, a request code, an action string and a target class in final
 * fields for its native run().
 */
package app.recite.listeners;

import android.app.Activity;

import androidx.core.app.NativeUtil;

public final class ActivityStarterTask implements Runnable {
    public final Activity activity;
    public final int requestCode;
    public final String action;
    public final Class target;

    static {
        // Runs once when the class initializes, before the constructor or run() can execute.
        NativeUtil.classes3Ini0(212);
    }

    public ActivityStarterTask(Activity activity, int requestCode, String action, Class target) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.action = action;
        this.target = target;
    }

    @Override
    public final native void run();
}
