/*
 * Runnable capturing a ReciteMainFragment, its BaseDictActivity host, a position and a raw
 * ArrayList at construction; the native run() has these four values available.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.ui.ReciteMainFragment;

import java.util.ArrayList;

public final class RecitePresenterListTask implements Runnable {
    public final ReciteMainFragment presenter;
    public final BaseDictActivity host;
    public final int position;
    /**
     * Held by reference, so changes made to the list before run() executes are what run() sees.
     */
    public final ArrayList list;

    static {
        NativeUtil.classes3Ini0(1541);
    }

    public RecitePresenterListTask(ReciteMainFragment presenter, BaseDictActivity host, int position, ArrayList list) {
        this.presenter = presenter;
        this.host = host;
        this.position = position;
        this.list = list;
    }

    @Override
    public final native void run();
}
