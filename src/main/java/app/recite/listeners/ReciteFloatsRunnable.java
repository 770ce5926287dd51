/*
 * A Runnable carrying a ReciteMainFragment.ProgressListener and a float array. The array reference
 * is kept as given, so later writes by the caller are visible when the native run executes.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteFloatsRunnable implements Runnable {
    public final ReciteMainFragment.ProgressListener palette;
    public final float[] values;

    static {
        NativeUtil.classes3Ini0(252);
    }

    public ReciteFloatsRunnable(ReciteMainFragment.ProgressListener palette, float[] values) {
        this.palette = palette;
        this.values = values;
    }

    public native void run();
}
