/*
 * Bundles an Activity, a Fragment and an Intent into one Runnable so the three travel together to
 * code that runs it later; run itself is native and reads these final fields.
 */
package app.dict.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

public final class ActivityFragmentRunnable implements Runnable {
    public final Activity activity;
    public final Fragment fragment;
    public final Intent intent;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2581);
    }

    public ActivityFragmentRunnable(Activity activity, Fragment fragment, Intent intent) {
        this.activity = activity;
        this.fragment = fragment;
        this.intent = intent;
    }
}
