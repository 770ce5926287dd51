/*
 * Runnable that carries an AIChatFragment and a String. Both fields are final and String is
 * immutable, so reassigning the caller's variable later does not change what the native run sees.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatFragmentTextRunnable implements Runnable {
    public final AIChatFragment fragment;
    public final String text;

    static {
        NativeUtil.classes3Ini0(2691);
    }

    public AIChatFragmentTextRunnable(AIChatFragment fragment, String text) {
        super();
        this.fragment = fragment;
        this.text = text;
    }

    @Override  // java.lang.Runnable
    public final native void run();
}
