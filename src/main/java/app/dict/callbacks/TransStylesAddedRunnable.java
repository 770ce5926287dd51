/*
 * Wraps work for a TransStylesAddedActivity in a Runnable whose native run executes whenever a
 * handler or executor it is given runs it.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.TransStylesAddedActivity;

public final class TransStylesAddedRunnable implements Runnable {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(2760); }
    public TransStylesAddedRunnable(TransStylesAddedActivity a) { activity = a; }
    @Override public native void run();

    public final TransStylesAddedActivity activity;
}
