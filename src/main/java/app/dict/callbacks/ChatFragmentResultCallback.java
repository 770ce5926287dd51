/*
 * ResultListener holding an AIChatFragment and a boolean fixed at construction; onResult receives
 * a success flag and an untyped data object, and is native, so its handling is implemented outside
 * Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import net.callback.ResultListener;

/** AIChatFragment 的 ResultListener, 另带一个布尔标志. */
public final class ChatFragmentResultCallback implements ResultListener {
    public final AIChatFragment f;
    public final boolean inverted;

    public ChatFragmentResultCallback(AIChatFragment f, boolean inverted) {
        this.f = f;
        this.inverted = inverted;
    }

    static {
        NativeUtil.classes3Ini0(685);
    }

    @Override
    public final native void onResult(boolean success, Object data);
}
