/*
 * Click listener bound to one AIChatFragment, set once at construction; onClick is native, so what
 * the click triggers is implemented outside Java.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/** AIChatFragment 的 OnClickListener. */
public final class ChatFragmentClickListenerC implements View.OnClickListener {
    public final AIChatFragment f;

    public ChatFragmentClickListenerC(AIChatFragment f) { this.f = f; }

    static {
        NativeUtil.classes3Ini0(956);
    }

    @Override
    public final native void onClick(View v);
}
