package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

/**
 * Receives a ResultListener outcome, a success flag and an untyped object, in a native onResult
 * that has the AiWriterFragment from construction.
 */
public final class WriterUpdateCallback implements net.callback.ResultListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1384); }
    public WriterUpdateCallback(AiWriterFragment fragment) { this.fragment = fragment; }
    @Override public native void onResult(boolean ok, Object o);

    public final AiWriterFragment fragment;
}
