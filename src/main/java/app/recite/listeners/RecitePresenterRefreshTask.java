/*
 * Runnable holding a ReciteMainFragment set in the constructor; run() is native and gets no input
 * beyond that fragment.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class RecitePresenterRefreshTask implements Runnable {
    public final ReciteMainFragment presenter;

    static {
        NativeUtil.classes3Ini0(870);
    }

    public RecitePresenterRefreshTask(ReciteMainFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final native void run();
}
