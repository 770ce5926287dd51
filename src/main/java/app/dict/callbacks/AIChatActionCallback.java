/*
 * Forwards actions to native code while keeping the AIChatFragment the callback was built for.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import action.ActionCallback;

public final class AIChatActionCallback implements ActionCallback {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(1536);
    }

    public AIChatActionCallback(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The request arrives untyped, as Object, and the native handler receives it as is.
     */
    @Override
    public native void onAction(Object request);
}
