/*
 * Receives a net.callback.ResultListener outcome, a success flag and an untyped result object, in
 * a native onResult holding the AiTranscribeFragment passed at construction.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import net.callback.ResultListener;

public final class TranscribeResultCallback implements ResultListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1822); }
    public TranscribeResultCallback(AiTranscribeFragment fragment) { this.fragment = fragment; }
    @Override public native void onResult(boolean ok, Object obj);

    public final AiTranscribeFragment fragment;
}
