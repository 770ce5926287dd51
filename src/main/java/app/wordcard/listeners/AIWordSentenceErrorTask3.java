/*
 * Holds an AIWordSentenceView, an error code and an Exception, all fixed at construction, for a
 * native run body. The fields and constructor have the same shape as in AIWordSentenceErrorTask2.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

// AIWordSentenceView 中带错误码和异常的 Runnable
public final class AIWordSentenceErrorTask3 implements Runnable {
    public final AIWordSentenceView view;
    public final int errorCode;
    public final Exception exception;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(1368);
    }

    /**
     * There are no null checks, so a null view or exception is kept as passed.
     */
    public AIWordSentenceErrorTask3(AIWordSentenceView view, int errorCode, Exception exception) {
        this.view = view;
        this.errorCode = errorCode;
        this.exception = exception;
    }

    @Override
    public final native void run();
}
