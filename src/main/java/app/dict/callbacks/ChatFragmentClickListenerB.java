/*
 * Click listener holding an AIChatFragment set by the constructor; onClick is native, so the click
 * handling is implemented outside Java, not here.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/** AIChatFragment 的 OnClickListener. */
public final class ChatFragmentClickListenerB implements View.OnClickListener {
    public final AIChatFragment f;

    public ChatFragmentClickListenerB(AIChatFragment f) { this.f = f; }

    static {
        NativeUtil.classes3Ini0(506);
    }

    @Override
    public final native void onClick(View v);
}
