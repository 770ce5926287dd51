/*
 * Runnable keeping a PairResultCallback from its constructor. Its run is native, and
 * NativeUtil.classes3Ini0 is invoked from the static block at load.
 */
package app.util2;

import androidx.core.app.NativeUtil;

class NativeDialogHelper$PairResultCallback$DismissRunnable implements Runnable {
    final NativeDialogHelper$PairResultCallback callback;

    NativeDialogHelper$PairResultCallback$DismissRunnable(final NativeDialogHelper$PairResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(329);
    }
}
