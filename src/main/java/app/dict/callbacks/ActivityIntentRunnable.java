/*
 * Runnable pairing an Activity with an Intent, both set once, for a native run.
 */
package app.dict.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;

public final class ActivityIntentRunnable implements Runnable {
    public final Activity activity;
    public final Intent intent;

    static {
        NativeUtil.classes3Ini0(2763);
    }

    public ActivityIntentRunnable(Activity activity, Intent intent) {
        this.activity = activity;
        // Stored by reference as passed in, not copied, so run sees that same Intent object.
        this.intent = intent;
    }

    @Override
    public native void run();
}
