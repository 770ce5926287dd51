/*
 * Runnable that keeps one ReciteMainFragment reference; when run, control passes to the native
 * run(), with that fragment as its only stored state.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class RecitePresenterLoadTask implements Runnable {
    public final ReciteMainFragment presenter;

    static {
        NativeUtil.classes3Ini0(1891);
    }

    public RecitePresenterLoadTask(ReciteMainFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final native void run();
}
