/*
 * Deferred task for a CustomizedListFragment that captures the fragment and an int array of
 * positions for its native run. The array is stored by reference, so changes made to it before run
 * executes are seen.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedListRunnable implements Runnable {
    public final CustomizedListFragment fragment;
    public final int[] positions;

    static {
        NativeUtil.classes3Ini0(2062);
    }

    public CustomizedListRunnable(CustomizedListFragment fragment, int[] positions) {
        this.fragment = fragment;
        this.positions = positions;
    }

    @Override
    public final native void run();
}
