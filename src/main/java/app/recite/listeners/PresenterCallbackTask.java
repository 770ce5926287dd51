/*
 * Runnable keeping a ReciteMainFragment.ProgressListener reference; the native run() executes with
 * that listener available and takes no other input.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment.ProgressListener;

public final class PresenterCallbackTask implements Runnable {
    public final ProgressListener owner;

    static {
        NativeUtil.classes3Ini0(2194);
    }

    public PresenterCallbackTask(ProgressListener owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
