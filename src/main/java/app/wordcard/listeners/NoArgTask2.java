package app.wordcard.listeners;

import androidx.core.app.NativeUtil;


// 无捕获的 TaskRunnable 实现
public final class NoArgTask2 implements Runnable {
    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(2621);
    }

    /**
     * Holds no captured state; run() depends on nothing passed in.
     */
    @Override
    public final native void run();
}
