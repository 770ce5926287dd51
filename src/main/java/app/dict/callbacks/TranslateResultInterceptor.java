package app.dict.callbacks;

import androidx.core.app.NativeUtil;

/**
 * Result callback bound to a {@link TranslateFragment}. The body is implemented natively.
 */
public final class TranslateResultInterceptor implements results.ResultCallback {

    /**
     * Keeps the fragment reachable while this callback is registered.
     */
    public final TranslateFragment presenter;

    static {
        // Runs once per class.
        NativeUtil.classes3Ini0(2542);
    }

    public TranslateResultInterceptor(TranslateFragment presenter) {
        this.presenter = presenter;
    }

    /**
     * The return type is Object, so callers must cast the result.
     */
    @Override
    public final native Object onResult(results.RequestParams request);
}
