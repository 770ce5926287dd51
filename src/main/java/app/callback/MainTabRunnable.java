/*
 * Runnable that only carries a MainTabActivity reference into its native run; class initialization
 * first calls NativeUtil.classes3Ini0.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainTabRunnable implements Runnable {

    public final MainTabActivity activity;

    static {
        NativeUtil.classes3Ini0(701);
    }

    public MainTabRunnable(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();

}
