/*
 * Wraps work on a CustomizedListFragment as a Runnable. It stores the fragment, and the native run
 * acts on it each time the task executes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedRefreshTask implements Runnable {
    public final CustomizedListFragment fragment;

    static {
        // Class initialization triggers this before any task is created.
        NativeUtil.classes3Ini0(2365);
    }

    public CustomizedRefreshTask(CustomizedListFragment customizedListFragment) {
        this.fragment = customizedListFragment;
    }

    @Override
    public final native void run();
}
