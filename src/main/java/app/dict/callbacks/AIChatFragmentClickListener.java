/*
 * Click listener bound to one AIChatFragment. The static block calls NativeUtil.classes3Ini0 once
 * per class initialization, and onClick is implemented in native code.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatFragmentClickListener implements View.OnClickListener {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(1072);
    }

    public AIChatFragmentClickListener(AIChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnClickListener
    public final native void onClick(View view);
}
