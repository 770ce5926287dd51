/*
 * Runnable that captures an AIWordSentenceView, an int error code and an Exception when it is
 * built. Because run is native, the class's Java code goes no further than storing them.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

// AIWordSentenceView 中带错误码和异常的 Runnable
public final class AIWordSentenceErrorTask2 implements Runnable {
    public final AIWordSentenceView view;
    public final int errorCode;
    public final Exception exception;

    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(2331);
    }

    /**
     * The view comes first here, as in AIWordSentenceErrorTask3. The three parameter types all
     * differ, so a swapped argument fails to compile instead of passing silently.
     */
    public AIWordSentenceErrorTask2(AIWordSentenceView view,
                                    int errorCode,
                                    Exception exception) {
        this.view = view;
        this.errorCode = errorCode;
        this.exception = exception;
    }

    @Override
    public final native void run();
}
