/*
 * A Runnable that holds only a ReciteMainFragment. All of its work happens in the native run
 * method.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteRefreshRunnable implements Runnable {
    public final ReciteMainFragment host;

    static {
        NativeUtil.classes3Ini0(2500);
    }

    public ReciteRefreshRunnable(ReciteMainFragment host) {
        this.host = host;
    }

    public native void run();
}
