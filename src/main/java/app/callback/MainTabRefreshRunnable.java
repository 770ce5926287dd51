/*
 * Runnable that captures a MainTabActivity for its native run; the static block calls
 * NativeUtil.classes3Ini0 once at class initialization.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainTabRefreshRunnable implements Runnable {
    public final MainTabActivity activity;

    static {
        NativeUtil.classes3Ini0(65);
    }

    public MainTabRefreshRunnable(MainTabActivity activity){
        this.activity = activity;
    }

    @Override
    public final native void run();

}
