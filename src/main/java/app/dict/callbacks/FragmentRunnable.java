/*
 * Runnable that captures a CustomizedListFragment and an int position at construction, so run,
 * declared native, can use both later.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class FragmentRunnable implements Runnable {
    public final CustomizedListFragment fragment;
    public final int position;

    static {
        NativeUtil.classes3Ini0(2172);
    }

    public FragmentRunnable(CustomizedListFragment customizedListFragment, int i) {
        this.fragment = customizedListFragment;
        this.position = i;
    }

    @Override
    public final native void run();
}
