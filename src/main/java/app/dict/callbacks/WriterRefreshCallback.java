/*
 * Receives a ResultListener outcome, a success flag and an untyped object, in a native onResult
 * that holds the AiWriterFragment given at construction.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterRefreshCallback implements net.callback.ResultListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(617); }
    public WriterRefreshCallback(AiWriterFragment fragment) { this.fragment = fragment; }
    @Override public native void onResult(boolean ok, Object o);

    public final AiWriterFragment fragment;
}
