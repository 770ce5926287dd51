package app.dict.callbacks;

import androidx.core.app.NativeUtil;

/**
 * Task run on behalf of a {@link TranslateFragment}. The body is implemented natively.
 */
public final class TranslateUpdateRunnable implements Runnable {

    /**
     * Holding the fragment here keeps it reachable while this task is pending.
     */
    public final TranslateFragment presenter;

    static {
        // Runs once per class.
        NativeUtil.classes3Ini0(181);
    }

    public TranslateUpdateRunnable(TranslateFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final native void run();
}
