/*
 * Runnable carrying a MsgItem, an AIChatFragment and an int index, all set once by the
 * constructor; run is native, so how the item is handled is implemented outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.MsgItem;

/** 携带 MsgItem 与位置的 AIChatFragment Runnable. */
public final class MsgItemFragmentRunnable implements Runnable {
    public final MsgItem item;
    public final AIChatFragment f;
    public final int index;

    public MsgItemFragmentRunnable(MsgItem item, AIChatFragment f, int index) {
        this.item = item;
        this.f = f;
        this.index = index;
    }

    static {
        NativeUtil.classes3Ini0(1626);
    }

    @Override
    public final native void run();
}
