/*
 * Runnable pairing a PairCallback with a Pair value, both set in the constructor. Its run body is
 * native, and NativeUtil.classes3Ini0 runs in the static block.
 */
package app.util2;

import android.util.Pair;

import androidx.core.app.NativeUtil;

class NativeDialogHelper$PairCallback$PairRunnable implements Runnable {
    final NativeDialogHelper$PairCallback callback;
    final Pair pair;

    NativeDialogHelper$PairCallback$PairRunnable(final NativeDialogHelper$PairCallback callback, final Pair pair) {
        this.callback = callback;
        this.pair = pair;
    }

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(1834);
    }
}
