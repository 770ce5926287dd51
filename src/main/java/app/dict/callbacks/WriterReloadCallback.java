/*
 * Gets a ResultListener outcome, a success flag plus an untyped object, in a native onResult with
 * the AiWriterFragment from construction at hand.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterReloadCallback implements net.callback.ResultListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(2668); }
    public WriterReloadCallback(AiWriterFragment fragment) { this.fragment = fragment; }
    @Override public native void onResult(boolean ok, Object o);

    public final AiWriterFragment fragment;
}
