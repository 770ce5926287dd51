/*
 * Runnable pairing a RalsaVelActivity with an XMenuWindow, both final; executing it calls the
 * native run(), which has both references and nothing else from this object.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.recite.ui.RalsaVelActivity;

public final class WordListMenuTask implements Runnable {
    public final RalsaVelActivity activity;
    public final XMenuWindow menu;

    static {
        NativeUtil.classes3Ini0(589);
    }

    public WordListMenuTask(RalsaVelActivity activity, XMenuWindow menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public final native void run();
}
