/*
 * Runnable that carries a result string from a ModelRequestCallback into a later native run; it is
 * the success counterpart of ErrorRunnable.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

class ResultRunnable implements Runnable {
    final ModelRequestCallback callback;
    final String result;

    static {
        NativeUtil.classes3Ini0(2547);
    }

    ResultRunnable(final ModelRequestCallback callback, final String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public native void run();
}
