/*
 * Runnable that pairs an AIChatFragment with one MsgItem. Both are final, so run, which is native,
 * always sees the item captured when this task was created, whatever the caller does later.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.MsgItem;

public final class AIChatFragmentMsgItemRunnable implements Runnable {
    public final AIChatFragment fragment;
    public final MsgItem item;

    static {
        NativeUtil.classes3Ini0(339);
    }

    public AIChatFragmentMsgItemRunnable(AIChatFragment fragment, MsgItem msgItem) {
        super();
        this.fragment = fragment;
        this.item = msgItem;
    }

    @Override  // java.lang.Runnable
    public final native void run();
}
