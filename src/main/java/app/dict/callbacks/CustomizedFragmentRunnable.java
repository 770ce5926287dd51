/*
 * Runnable capturing one CustomizedListFragment so work on it can be scheduled; run is native and
 * the fragment field is its only instance state.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedFragmentRunnable implements Runnable {
    public final CustomizedListFragment fragment;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2634);
    }

    public CustomizedFragmentRunnable(CustomizedListFragment customizedListFragment) {
        this.fragment = customizedListFragment;
    }
}
