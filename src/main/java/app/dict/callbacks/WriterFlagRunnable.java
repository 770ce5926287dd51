/*
 * Captures an AiWriterFragment, an int position and a boolean flag for a native run, so all three
 * are fixed when the runnable is made.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterFlagRunnable implements Runnable {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1185); }
    public final boolean flag;
    /**
     * Primitives are copied, so run sees the construction-time values even if it executes much
     * later.
     */
    public final int position;
    public final AiWriterFragment fragment;
    public WriterFlagRunnable(AiWriterFragment fragment, int position, boolean flag) { this.fragment = fragment; this.position = position; this.flag = flag; }
    @Override public native void run();
}
