/*
 * Same shape as the other CustomizedListFragment runnables here: one final fragment field, a
 * native run, and its own NativeUtil.classes3Ini0 constant.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedListRunnable2 implements Runnable {
    public final CustomizedListFragment fragment;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2681);
    }

    public CustomizedListRunnable2(CustomizedListFragment customizedListFragment) {
        this.fragment = customizedListFragment;
    }
}
