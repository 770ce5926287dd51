/*
 * Runnable holding one AiWriterFragment for its native run(). The constructor does nothing beyond
 * storing that reference.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterRunnable implements Runnable {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes3Ini0(1517);
    }

    public AiWriterRunnable(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
