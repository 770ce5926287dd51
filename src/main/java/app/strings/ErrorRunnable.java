/*
 * Runnable carrying a single Exception set by the constructor; run is native, so no Java body
 * defines it.
 */
package app.strings;

import androidx.core.app.NativeUtil;

// -----------------------
// Utility Runnable Classes
// -----------------------

public final class ErrorRunnable implements Runnable {
 static { NativeUtil.classes3Ini0(832); }

    @Override
    public final native void run();
    public final Exception error;
    public ErrorRunnable(Exception err) { error = err; }
}
