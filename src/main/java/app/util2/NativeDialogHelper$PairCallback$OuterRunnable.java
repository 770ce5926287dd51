/*
 * Runnable holding a PairCallback given at construction. run is native, and the static block calls
 * NativeUtil.classes3Ini0 on load.
 */
package app.util2;

import androidx.core.app.NativeUtil;

class NativeDialogHelper$PairCallback$OuterRunnable implements Runnable {
    final NativeDialogHelper$PairCallback callback;

    NativeDialogHelper$PairCallback$OuterRunnable(final NativeDialogHelper$PairCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(1920);
    }
}
