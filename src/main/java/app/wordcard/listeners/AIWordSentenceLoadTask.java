/*
 * Runnable that carries an AIWordSentenceView together with a CardDataStore.CardDataCallback kept
 * in the field loader. Its run body is native, and both references are fixed once the constructor
 * returns.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

import app.util2.CardDataStore;

// AIWordSentenceView 中带 CardDataCallback 的 Runnable
public final class AIWordSentenceLoadTask implements Runnable {
    public final AIWordSentenceView view;
    public final CardDataStore.CardDataCallback loader;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(2577);
    }

    /**
     * Any CardDataStore.CardDataCallback implementation is accepted, and a null one is stored
     * unchecked.
     */
    public AIWordSentenceLoadTask(AIWordSentenceView view,
                                  CardDataStore.CardDataCallback loader) {
        this.view = view;
        this.loader = loader;
    }

    @Override
    public final native void run();
}
