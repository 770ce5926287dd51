/*
 * Runnable whose single field is an ExplainFragment; run is native and takes no arguments, so that
 * fragment is its only instance state.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictTaskRunnable implements Runnable {
    public final ExplainFragment owner;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2693);
    }

    public DictTaskRunnable(ExplainFragment explainFragment) {
        this.owner = explainFragment;
    }
}
