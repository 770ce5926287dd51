/*
 * Runnable holding a MainTabActivity for its native run; the static initializer invokes
 * NativeUtil.classes3Ini0 once, before first use.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainTabRefreshTask implements Runnable {

    public final MainTabActivity activity;

    static {
        NativeUtil.classes3Ini0(561);
    }

    public MainTabRefreshTask(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
