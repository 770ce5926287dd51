/*
 * Runnable holding a JalveTraControlConfigActivity so that native run code can act on that
 * activity when the runnable executes.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class GameControlRunnable implements Runnable {
    public final JalveTraControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(496);
    }

    public GameControlRunnable(JalveTraControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
