/*
 * Runnable that holds an ActionHolder fixed at construction. run takes no other input.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

class OuterRunnable implements Runnable {
    final ActionHolder holder;

    static {
        NativeUtil.classes3Ini0(743);
    }

    OuterRunnable(ActionHolder ctx) {
        holder = ctx;
    }

    @Override
    public native void run();
}
