/*
 * Holds an AiWriterFragment and an int index, copied at construction, for a native run executed by
 * whatever thread or handler receives it.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterIndexRunnable implements Runnable {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1855); }
    public final int index;
    public final AiWriterFragment fragment;
    public WriterIndexRunnable(AiWriterFragment fragment, int index) { this.fragment = fragment; this.index = index; }
    @Override public native void run();
}
