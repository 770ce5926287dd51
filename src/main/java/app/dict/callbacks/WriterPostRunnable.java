/*
 * Packages native work for an AiWriterFragment as a Runnable whose only input is the fragment
 * captured at construction.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterPostRunnable implements Runnable {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(715); }
    public WriterPostRunnable(AiWriterFragment fragment) { this.fragment = fragment; }
    @Override public native void run();

    public final AiWriterFragment fragment;
}
