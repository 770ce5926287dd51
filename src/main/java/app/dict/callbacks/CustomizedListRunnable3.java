package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

/**
 * Task run on behalf of a {@link CustomizedListFragment}. The body is implemented natively.
 */
public final class CustomizedListRunnable3 implements Runnable {

    public final CustomizedListFragment fragment;
    /**
     * Only the array reference is kept. Changes the caller makes to its elements before run()
     * executes will be seen.
     */
    public final int[] ids;

    static {
        // Runs once per class.
        NativeUtil.classes3Ini0(172);
    }

    public CustomizedListRunnable3(CustomizedListFragment fragment, int[] ids) {
        this.fragment = fragment;
        this.ids = ids;
    }

    @Override
    public final native void run();
}
