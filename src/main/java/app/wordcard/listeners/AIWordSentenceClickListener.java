/*
 * Click handler that keeps the AIWordSentenceView it was built for. The onClick body is native,
 * and the class's static initializer always runs before the first instance is constructed.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

// AIWordSentenceView 的 OnClickListener
public final class AIWordSentenceClickListener implements View.OnClickListener {
    public final AIWordSentenceView view;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(1914);
    }

    /**
     * The view is stored without a null check and cannot be replaced afterwards.
     */
    public AIWordSentenceClickListener(AIWordSentenceView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);
}
