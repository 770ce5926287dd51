/*
 * Runnable holding a TranslateFragment in bridge. run is native, and the static block calls
 * NativeUtil.classes3Ini0 once.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class WrappedRunnable implements Runnable {
    public final TranslateFragment bridge;

    static {
        NativeUtil.classes3Ini0(2165);
    }

    public WrappedRunnable(TranslateFragment translateFragment) {
        super();
        this.bridge = translateFragment;
    }

    @Override  // java.lang.Runnable
    public final native void run();
}
