/*
 * Runnable that captures an error code, an exception and the AIWordSentenceView they belong with.
 * Its run body is native, so the Java code here only stores these three values.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

// AIWordSentenceView 中带错误码和异常的 Runnable
public final class AIWordSentenceErrorTask implements Runnable {
    public final int errorCode;
    public final AIWordSentenceView view;
    public final Exception exception;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(1095);
    }

    /**
     * The order is code, view, exception, unlike the view-first order of AIWordSentenceErrorTask2
     * and 3. Nulls are stored as given.
     */
    public AIWordSentenceErrorTask(int errorCode, AIWordSentenceView view, Exception exception) {
        this.errorCode = errorCode;
        this.view = view;
        this.exception = exception;
    }

    @Override
    public final native void run();
}
