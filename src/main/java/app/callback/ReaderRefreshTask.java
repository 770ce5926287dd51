/*
 * Runnable holding only the reader activity given at construction. run() is declared native, so
 * its work is not visible in Java.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderRefreshTask implements Runnable {

    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes3Ini0(727);
    }

    public ReaderRefreshTask(final CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
