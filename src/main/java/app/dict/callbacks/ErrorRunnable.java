package app.dict.callbacks;

import androidx.core.app.NativeUtil;

/**
 * Runnable that carries a ModelRequestCallback and its Exception into a later native run, letting
 * the failure be handled on whichever thread executes it.
 */
class ErrorRunnable implements Runnable {
    final ModelRequestCallback callback;
    final Exception error;

    static {
        NativeUtil.classes3Ini0(556);
    }

    ErrorRunnable(final ModelRequestCallback callback, final Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public native void run();
}
