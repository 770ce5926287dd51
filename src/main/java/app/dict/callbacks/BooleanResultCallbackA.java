/*
 * Receives a boolean result plus an extra string on behalf of a TransAiAnalyseFragmentImpl; the
 * handling is native.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultCallbackA implements BooleanCallback {
    final TransAiAnalyseFragmentImpl fragment;

    static {
        NativeUtil.classes3Ini0(538);
    }

    /**
     * Package-private: only classes in this package can build it.
     */
    BooleanResultCallbackA(TransAiAnalyseFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean result, String extra);
}
