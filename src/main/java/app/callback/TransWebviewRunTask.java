/*
 * Runnable holding only the web-view activity given at construction. run() is declared native, so
 * its work is not visible in Java.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebviewActivity;

public final class TransWebviewRunTask implements Runnable {

    public final TransWebviewActivity activity;

    static {
        NativeUtil.classes3Ini0(981);
    }

    public TransWebviewRunTask(final TransWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
