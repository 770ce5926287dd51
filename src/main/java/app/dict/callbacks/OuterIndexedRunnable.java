/*
 * Runnable that holds an ActionHolder and an int index, both fixed at construction. run therefore
 * sees the index value from creation time, whatever happens to its source afterwards.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

class OuterIndexedRunnable implements Runnable {
    final ActionHolder holder;
    final int index;

    static {
        NativeUtil.classes3Ini0(1300);
    }

    OuterIndexedRunnable(ActionHolder ctx, int idx) {
        holder = ctx;
        index = idx;
    }

    @Override
    public native void run();
}
