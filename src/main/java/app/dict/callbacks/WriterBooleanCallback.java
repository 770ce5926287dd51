/*
 * Gets a BooleanCallback result, a success flag and a text string, in a native onResult that holds
 * the AiWriterFragment passed at construction.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;
import com.altatro.io.http.BooleanCallback;

public final class WriterBooleanCallback implements BooleanCallback {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1685); }
    public WriterBooleanCallback(AiWriterFragment fragment) { this.fragment = fragment; }
    @Override public native void onResult(boolean ok, String text);

    public final AiWriterFragment fragment;
}
