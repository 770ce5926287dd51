/*
 * Holds one AiTranscribeFragment for a native run(). Nothing in Java checks the fragment, so a
 * null passed in reaches native code unchanged.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeUpdateRunnable implements Runnable {
    public final AiTranscribeFragment fragment;

    static {
        NativeUtil.classes3Ini0(1395);
    }

    public AiTranscribeUpdateRunnable(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
