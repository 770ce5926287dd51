/*
 * Runnable pairing a MainTabActivity with an int index for its native run. The index is copied in
 * at construction, so later changes to the caller's variable do not affect what run sees.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainTabIndexRunnable implements Runnable {

    public final MainTabActivity activity;
    public final int index;

    static {
        NativeUtil.classes3Ini0(596);
    }

    public MainTabIndexRunnable(MainTabActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final native void run();
}
