/*
 * Holds an AiWriterFragment and an int position, copied at construction, for a native run executed
 * later by whatever thread receives it.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterPositionRunnable implements Runnable {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(325); }
    public WriterPositionRunnable(AiWriterFragment fragment, int position) { this.fragment = fragment; this.position = position; }
    @Override public native void run();

    public final int position;
    public final AiWriterFragment fragment;

}
