/*
 * Runnable carrying a MsgItem, an AIChatFragment, an int index and a
 * CardDataStore.CardDataCallback, all final; run is native, so whether and how the callback is
 * invoked is implemented outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.MsgItem;

import app.util2.CardDataStore;

/** 携带 MsgItem、位置与回调的 AIChatFragment Runnable. */
public final class MsgItemConfigRunnable implements Runnable {
    public final MsgItem item;
    public final AIChatFragment f;
    public final int index;
    /**
     * Kept as given by the constructor; nothing in this class calls it.
     */
    public final CardDataStore.CardDataCallback eventCallback;

    public MsgItemConfigRunnable(MsgItem item, AIChatFragment f, int index, CardDataStore.CardDataCallback eventCallback) {
        this.item = item;
        this.f = f;
        this.index = index;
        this.eventCallback = eventCallback;
    }

    static {
        NativeUtil.classes3Ini0(226);
    }

    @Override
    public final native void run();
}
