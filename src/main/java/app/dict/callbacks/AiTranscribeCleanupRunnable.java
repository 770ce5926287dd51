/*
 * Captures an AiTranscribeFragment at construction and passes it to a native run(). The field is
 * final, so each instance serves exactly one fragment.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeCleanupRunnable implements Runnable {
    public final AiTranscribeFragment fragment;

    static {
        NativeUtil.classes3Ini0(1444);
    }

    public AiTranscribeCleanupRunnable(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
