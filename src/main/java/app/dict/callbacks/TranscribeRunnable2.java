/*
 * Packages native work for an AiTranscribeFragment as a Runnable; its only input is the fragment
 * captured at construction.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeRunnable2 implements Runnable {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(590); }
    public TranscribeRunnable2(AiTranscribeFragment fragment) { this.fragment = fragment; }
    @Override public native void run();

    public final AiTranscribeFragment fragment;
}
