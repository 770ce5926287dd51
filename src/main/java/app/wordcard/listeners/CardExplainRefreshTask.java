/*
 * Runnable that captures only a CardExplainView, set in the constructor and never changed. Its run
 * body is native.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardExplainView;

// CardExplainView 中的 Runnable
public final class CardExplainRefreshTask implements Runnable {
    public final CardExplainView view;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(524);
    }

    public CardExplainRefreshTask(CardExplainView view) {
        this.view = view;
    }

    @Override
    public final native void run();
}
