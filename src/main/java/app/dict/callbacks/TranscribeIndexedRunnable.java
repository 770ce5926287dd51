/*
 * Captures an AiTranscribeFragment, an int index and an
 * AiTranscribeFragment.RecognizeResultListener so a native run can act on them later, on whichever
 * thread executes it.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeIndexedRunnable implements Runnable {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(2530); }
    public TranscribeIndexedRunnable(AiTranscribeFragment fragment, int index, AiTranscribeFragment.RecognizeResultListener item) {
        this.fragment = fragment;
        this.index = index;
        this.item = item;
    }
    @Override public native void run();

    public final AiTranscribeFragment.RecognizeResultListener item;
    /**
     * Copied by value at construction, so later changes to the caller's index variable do not
     * reach this runnable.
     */
    public final int index;
    public final AiTranscribeFragment fragment;
}
