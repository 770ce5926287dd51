package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SettingAdapter;

/**
 * Task run on behalf of a {@link SettingAdapter}. The body is implemented natively.
 */
public final class SettingAdapterRunnable implements Runnable {

    /**
     * Holding the adapter keeps it reachable while this task is queued.
     */
    public final SettingAdapter adapter;

    static {
        // Runs once per class.
        NativeUtil.classes3Ini0(175);
    }

    public SettingAdapterRunnable(SettingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final native void run();
}
