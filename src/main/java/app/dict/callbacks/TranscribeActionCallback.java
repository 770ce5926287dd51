/*
 * Implements action.ActionCallback for an AiTranscribeFragment; the native onAction receives one
 * untyped argument and has the fragment from construction at hand.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeActionCallback implements action.ActionCallback {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(261); }
    public TranscribeActionCallback(AiTranscribeFragment fragment) { this.fragment = fragment; }
    @Override public native void onAction(Object o);

    public final AiTranscribeFragment fragment;
}
