/*
 * Runnable holding a StringResultCallback given at construction. run is native, and the static
 * block calls NativeUtil.classes3Ini0 when the class loads.
 */
package app.util2;

import androidx.core.app.NativeUtil;

class NativeDialogHelper$StringResultCallback$ClearRunnable implements Runnable {
    final NativeDialogHelper$StringResultCallback callback;

    NativeDialogHelper$StringResultCallback$ClearRunnable(final NativeDialogHelper$StringResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(1636);
    }
}
