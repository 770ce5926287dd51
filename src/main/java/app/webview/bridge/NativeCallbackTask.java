/*
 * Runnable that holds a target object and an ItemListener for a natively implemented run.
 */
package app.webview.bridge;

import androidx.core.app.NativeUtil;

import app.ui.callback.ItemListener;

public final class NativeCallbackTask implements Runnable {
    public final ItemListener callback;
    public final Object target;

    /**
     * The argument order is target first, then callback, which is the reverse of the field order.
     */
    public NativeCallbackTask(Object target, ItemListener callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public native void run();

    static {
        // Runs once at class initialization and passes a fixed index to NativeUtil.
        NativeUtil.classes3Ini0(1377);
    }
}
