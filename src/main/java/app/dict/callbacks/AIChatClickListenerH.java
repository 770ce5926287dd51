/*
 * Binds one AIChatFragment to a native click handler for the views this listener is set on.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListenerH implements View.OnClickListener {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(950);
    }

    public AIChatClickListenerH(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * v is the clicked view, which may differ if one instance is set on several views.
     */
    @Override
    public native void onClick(View v);
}
