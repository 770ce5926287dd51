/*
 * Holds one AIChatFragment and routes clicks on the views it is set on to a native onClick.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListenerC implements View.OnClickListener {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(1690);
    }

    /**
     * The fragment is fixed here and cannot be swapped later.
     */
    public AIChatClickListenerC(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
