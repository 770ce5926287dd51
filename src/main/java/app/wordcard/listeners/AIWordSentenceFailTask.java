/*
 * Runnable that pairs an AIWordSentenceView with an Exception and, unlike the ErrorTask classes,
 * carries no error code. Run is native, and both final fields are fixed when the object is
 * constructed.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

// AIWordSentenceView 中带异常的 Runnable
public final class AIWordSentenceFailTask implements Runnable {
    public final AIWordSentenceView view;
    public final Exception exception;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(2074);
    }

    public AIWordSentenceFailTask(AIWordSentenceView view, Exception exception) {
        this.view = view;
        this.exception = exception;
    }

    @Override
    public final native void run();
}
