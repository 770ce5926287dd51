/*
 * Routes clicks to a native onClick, carrying the AIChatFragment given at construction.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListenerE implements View.OnClickListener {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(939);
    }

    public AIChatClickListenerE(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Android calls this on the main thread for each click.
     */
    @Override
    public native void onClick(View v);
}
