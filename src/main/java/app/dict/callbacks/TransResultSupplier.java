package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of the lazy adapter delegate in {@link TransResultFragment}.
 * The body is implemented natively.
 */
public final class TransResultSupplier implements Function0 {

    /**
     * Only stores the fragment. Any adapter work happens in invoke().
     */
    public final TransResultFragment listener;

    static {
        // Runs once per class.
        NativeUtil.classes3Ini0(184);
    }

    public TransResultSupplier(TransResultFragment listener) {
        this.listener = listener;
    }

    /**
     * Raw Function0, so the result is typed Object and the caller must cast it.
     */
    @Override
    public final native Object invoke();
}
