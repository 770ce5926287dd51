/*
 * Runnable carrying a StringResultCallback and a String value, both set once in the constructor.
 * Its run is native, and NativeUtil.classes3Ini0 runs from the static block.
 */
package app.util2;

import androidx.core.app.NativeUtil;

class NativeDialogHelper$StringResultCallback$StringRunnable implements Runnable {
    final NativeDialogHelper$StringResultCallback callback;
    final String value;

    NativeDialogHelper$StringResultCallback$StringRunnable(final NativeDialogHelper$StringResultCallback callback, final String value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(1221);
    }
}
