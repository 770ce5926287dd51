/*
 * Runnable capturing an ExplainFragment and an Activity; run is native, and both references are
 * stored as passed, with no null check, for run to read later.
 */
package app.dict.callbacks;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictActivityRunnable implements Runnable {
    public final ExplainFragment owner;
    public final Activity activity;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2600);
    }

    public DictActivityRunnable(ExplainFragment explainFragment, Activity activity) {
        this.owner = explainFragment;
        this.activity = activity;
    }
}
