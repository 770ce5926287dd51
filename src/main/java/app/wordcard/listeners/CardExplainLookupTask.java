/*
 * Runnable that captures a CardExplainView, a DBIndex and a String text at construction. Run is
 * native, so the Java part only preserves these three values.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.activity.wordcard.view.CardExplainView;

// CardExplainView 中带词条索引和文本的 Runnable
public final class CardExplainLookupTask implements Runnable {
    public final CardExplainView view;
    public final DBIndex index;
    public final String text;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(1168);
    }

    /**
     * text may be null or empty, and the constructor stores it exactly as given.
     */
    public CardExplainLookupTask(CardExplainView view, DBIndex index, String text) {
        this.view = view;
        this.index = index;
        this.text = text;
    }

    @Override
    public final native void run();
}
