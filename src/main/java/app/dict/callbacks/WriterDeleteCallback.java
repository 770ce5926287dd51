/*
 * Receives a ResultListener outcome, a success flag and an untyped object, in a native onResult
 * holding the AiWriterFragment passed at construction.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterDeleteCallback implements net.callback.ResultListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1797); }
    public WriterDeleteCallback(AiWriterFragment fragment) { this.fragment = fragment; }
    @Override public native void onResult(boolean ok, Object o);

    public final AiWriterFragment fragment;
}
