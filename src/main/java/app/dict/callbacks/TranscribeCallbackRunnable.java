/*
 * Runs native work for an AiTranscribeFragment together with a ResultListener, so whatever thread
 * executes it has both values captured at construction.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import net.callback.ResultListener;

public final class TranscribeCallbackRunnable implements Runnable {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(775); }
    public TranscribeCallbackRunnable(AiTranscribeFragment fragment, ResultListener callback) {
        this.fragment = fragment;
        this.callback = callback;
    }
    @Override public native void run();

    /**
     * Held by reference; the same listener object the caller passed in is what this field exposes.
     */
    public final ResultListener callback;
    public final AiTranscribeFragment fragment;
}
