/*
 * Click listener that keeps one AIChatFragment, set once by its constructor; onClick is native, so
 * what a click does is implemented outside Java.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/** AIChatFragment 的 OnClickListener. */
public final class ChatFragmentClickListenerE implements View.OnClickListener {
    public final AIChatFragment f;

    public ChatFragmentClickListenerE(AIChatFragment f) { this.f = f; }

    static {
        NativeUtil.classes3Ini0(1876);
    }

    @Override
    public final native void onClick(View v);
}
