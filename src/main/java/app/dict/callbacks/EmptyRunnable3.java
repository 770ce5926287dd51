/*
 * Stateless Runnable; run is native, and class initialization calls NativeUtil.classes3Ini0.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class EmptyRunnable3 implements Runnable {
    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2554);
    }

    public EmptyRunnable3() {
    }
}
