package app.dict.callbacks;

import androidx.core.app.NativeUtil;

/**
 * Task run on behalf of a {@link TranslateFragment}. The body is implemented natively.
 */
public final class TranslateActionRunnable implements Runnable {

    /**
     * Stored as given. This task keeps the fragment reachable while it is pending.
     */
    public final TranslateFragment presenter;

    static {
        // Runs once per class.
        NativeUtil.classes3Ini0(2546);
    }

    public TranslateActionRunnable(TranslateFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final native void run();
}
