package app.wordcard.listeners;

import androidx.core.app.NativeUtil;


// 无捕获的 TaskRunnable 实现
public final class NoArgTask implements Runnable {
    static {
        // 初始化本类 native 方法的实现
        NativeUtil.classes3Ini0(1306);
    }

    /**
     * No instance fields, so nothing is captured per instance.
     */
    @Override
    public final native void run();
}
