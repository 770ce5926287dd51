/*
 * Runnable that captures a DirectChatFragment, a keyword String and a boolean flag at
 * construction; the String is immutable and the flag primitive, so the native run sees them
 * exactly as they were when created.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DictKeywordRunnable implements Runnable {
    public final DirectChatFragment owner;
    public final String keyword;
    public final boolean flag;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2597);
    }

    public DictKeywordRunnable(DirectChatFragment directChatFragment, String keyword, boolean flag) {
        this.owner = directChatFragment;
        this.keyword = keyword;
        this.flag = flag;
    }
}
