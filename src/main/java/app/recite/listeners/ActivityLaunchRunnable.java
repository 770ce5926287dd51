/*
 * Bundles an activity, a target class, a double, a count, an index and a label into a Runnable.
 * The fields are final and set once in the constructor; they are read when the native run
 * executes.
 */
package app.recite.listeners;

import android.app.Activity;

import androidx.core.app.NativeUtil;

public final class ActivityLaunchRunnable implements Runnable {
    public final Activity activity;
    public final double amount;
    public final int count;
    public final int index;
    public final String label;
    public final Class targetClass;

    static {
        // Runs once, on first use of the class and before any constructor or run call, passing
        // this class's own constant to NativeUtil.
        NativeUtil.classes3Ini0(2270);
    }

    public ActivityLaunchRunnable(Activity activity, double amount, int count, int index, String label, Class targetClass) {
        this.activity = activity;
        this.amount = amount;
        this.count = count;
        this.index = index;
        this.label = label;
        this.targetClass = targetClass;
    }

    public native void run();
}
