/*
 * Runnable whose only state is a final CustomizedListFragment reference; run is native, and
 * NativeUtil.classes3Ini0 is called when the class is first initialized.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedListLoader implements Runnable {
    public final CustomizedListFragment fragment;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2601);
    }

    public CustomizedListLoader(CustomizedListFragment customizedListFragment) {
        this.fragment = customizedListFragment;
    }
}
