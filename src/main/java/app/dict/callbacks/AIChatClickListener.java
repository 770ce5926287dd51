/*
 * Click listener that keeps an AIChatFragment and passes each click to a native onClick.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListener implements View.OnClickListener {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(2106);
    }

    public AIChatClickListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * v is the view that was clicked, as Android's OnClickListener contract delivers it.
     */
    @Override
    public native void onClick(View v);
}
