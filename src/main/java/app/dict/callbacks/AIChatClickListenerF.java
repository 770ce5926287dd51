/*
 * Click listener holding an AIChatFragment, handing each click to native code.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListenerF implements View.OnClickListener {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(971);
    }

    /**
     * The fragment reference is final, so every click sees the same fragment.
     */
    public AIChatClickListenerF(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
