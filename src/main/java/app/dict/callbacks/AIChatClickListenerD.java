/*
 * Click listener bound to an AIChatFragment; each click goes to its own native onClick.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListenerD implements View.OnClickListener {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(1264);
    }

    /**
     * Keeps the fragment passed in for the listener's whole life.
     */
    public AIChatClickListenerD(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
