/*
 * Runnable that captures a NetworkCallbackB and an ArrayList at construction. run can then use
 * both on whichever thread later executes it.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class ListRunnable implements Runnable {
    final NetworkCallbackB callback;
    final ArrayList items;

    static {
        NativeUtil.classes3Ini0(2206);
    }

    ListRunnable(NetworkCallbackB cb, ArrayList list) {
        callback = cb;
        items = list;
    }

    @Override
    public native void run();
}
