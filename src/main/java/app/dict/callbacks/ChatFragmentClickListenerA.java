/*
 * Click listener holding an AIChatFragment set by the constructor; onClick is native, so what a
 * click does is implemented outside Java, not here.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/** AIChatFragment 的 OnClickListener. */
public final class ChatFragmentClickListenerA implements View.OnClickListener {
    public final AIChatFragment f;

    public ChatFragmentClickListenerA(AIChatFragment f) { this.f = f; }

    static {
        NativeUtil.classes3Ini0(913);
    }

    @Override
    public final native void onClick(View v);
}
