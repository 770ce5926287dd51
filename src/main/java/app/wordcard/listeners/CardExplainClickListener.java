/*
 * Click handler bound to one CardExplainView. Because onClick is declared native, the Java class
 * only stores the view, which is fixed when the listener is constructed.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardExplainView;

// CardExplainView 的 OnClickListener
public final class CardExplainClickListener implements View.OnClickListener {
    public final CardExplainView view;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(130);
    }

    public CardExplainClickListener(CardExplainView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);
}
