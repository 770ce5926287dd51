/*
 * Runnable that pairs a WordCardPlayActivity with an int index, both fixed at construction. Its
 * run body is native.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

// WordCardPlayActivity 中带卡片序号的 Runnable
public final class WordCardIndexTask implements Runnable {
    public final WordCardPlayActivity activity;
    public final int index;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(53);
    }

    /**
     * No range check is made on index, so negative or out-of-range values are stored as given.
     */
    public WordCardIndexTask(WordCardPlayActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final native void run();
}
