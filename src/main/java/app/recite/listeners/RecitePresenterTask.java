/*
 * Task object for a ReciteMainFragment: the fragment is stored once, and executing the Runnable
 * calls the native run().
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class RecitePresenterTask implements Runnable {
    public final ReciteMainFragment presenter;

    static {
        NativeUtil.classes3Ini0(697);
    }

    public RecitePresenterTask(ReciteMainFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final native void run();
}
