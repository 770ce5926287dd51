/*
 * A Runnable whose only state is a ReciteMainFragment reference fixed at construction. Its
 * behaviour lives entirely in the native run.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteTaskRunnable implements Runnable {
    public final ReciteMainFragment host;

    static {
        NativeUtil.classes3Ini0(2336);
    }

    public ReciteTaskRunnable(ReciteMainFragment host) {
        this.host = host;
    }

    public native void run();
}
