/*
 * Click listener for an AIChatFragment whose native onClick is separate from the other click
 * listener classes here.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListenerB implements View.OnClickListener {
    public final AIChatFragment fragment;

    static {
        // Runs once, on first initialization of the class.
        NativeUtil.classes3Ini0(953);
    }

    public AIChatClickListenerB(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
