/*
 * Stores one AiWriterFragment so that a native run() can use it whenever the Runnable is executed,
 * on whichever thread executes it.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterTaskRunnable implements Runnable {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes3Ini0(311);
    }

    public AiWriterTaskRunnable(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
