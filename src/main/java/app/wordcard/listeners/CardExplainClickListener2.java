/*
 * Click handler with the same shape as CardExplainClickListener. It holds one CardExplainView,
 * fixed at construction, and its onClick body is native.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardExplainView;

// CardExplainView 的 OnClickListener
public final class CardExplainClickListener2 implements View.OnClickListener {
    public final CardExplainView view;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(2019);
    }

    public CardExplainClickListener2(CardExplainView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);
}
