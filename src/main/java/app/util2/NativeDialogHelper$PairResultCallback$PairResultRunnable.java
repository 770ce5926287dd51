/*
 * Runnable carrying a PairResultCallback and a Pair, both fixed at construction. The run body is
 * native, and the static block calls NativeUtil.classes3Ini0 on first load.
 */
package app.util2;

import android.util.Pair;

import androidx.core.app.NativeUtil;

class NativeDialogHelper$PairResultCallback$PairResultRunnable implements Runnable {
    final NativeDialogHelper$PairResultCallback callback;
    final Pair pair;

    NativeDialogHelper$PairResultCallback$PairResultRunnable(final NativeDialogHelper$PairResultCallback callback, final Pair pair) {
        this.callback = callback;
        this.pair = pair;
    }

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(844);
    }
}
