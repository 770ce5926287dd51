/*
 * Another BooleanCallback, this one bound to an AIChatFragment rather than an activity. Its
 * onResult is native and receives a success flag plus a message, and the class initializer calls
 * NativeUtil.classes3Ini0 once.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.io.http.BooleanCallback;

public final class AIChatFragmentResultCallback implements BooleanCallback {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(2207);
    }

    public AIChatFragmentResultCallback(AIChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // com.altatro.io.http.BooleanCallback
    public final native void onResult(boolean success, String message);
}
