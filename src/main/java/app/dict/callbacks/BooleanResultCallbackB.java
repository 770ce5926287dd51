/*
 * A second boolean-result callback for a TransAiAnalyseFragmentImpl, with its own native onResult.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultCallbackB implements BooleanCallback {
    final TransAiAnalyseFragmentImpl fragment;

    static {
        NativeUtil.classes3Ini0(553);
    }

    BooleanResultCallbackB(TransAiAnalyseFragmentImpl fragment) {
        this.fragment = fragment;
    }

    /**
     * Gets the outcome flag and an extra string from the caller.
     */
    @Override
    public native void onResult(boolean result, String extra);
}
