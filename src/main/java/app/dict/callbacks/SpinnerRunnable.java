/*
 * Holds one Spinner for a native run(). The widget reference is kept rather than copied, so run()
 * sees the Spinner's state at the moment it runs.
 */
package app.dict.callbacks;

import android.widget.Spinner;

import androidx.core.app.NativeUtil;

public final class SpinnerRunnable implements Runnable {
    public final Spinner spinner;

    static {
        NativeUtil.classes3Ini0(1677);
    }

    public SpinnerRunnable(Spinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final native void run();
}
