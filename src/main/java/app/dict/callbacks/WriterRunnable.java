/*
 * Wraps native work for an AiWriterFragment in a Runnable; the fragment captured at construction
 * is its only state.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterRunnable implements Runnable {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1904); }
    public WriterRunnable(AiWriterFragment fragment) { this.fragment = fragment; }
    @Override public native void run();

    public final AiWriterFragment fragment;
}
