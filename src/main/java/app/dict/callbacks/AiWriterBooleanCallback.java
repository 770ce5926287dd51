/*
 * Takes a BooleanCallback outcome, a success flag and a message, into a native onResult that can
 * reach the AiWriterFragment passed at construction.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;
import com.altatro.io.http.BooleanCallback;

public final class AiWriterBooleanCallback implements BooleanCallback {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(816); }
    public AiWriterBooleanCallback(AiWriterFragment fragment) { this.fragment = fragment; }
    @Override public native void onResult(boolean ok, String message);

    /**
     * A strong reference, so the fragment stays reachable for as long as this callback is.
     */
    public final AiWriterFragment fragment;
}
