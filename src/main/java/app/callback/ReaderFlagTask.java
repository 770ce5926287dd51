/*
 * Runnable carrying a reader activity and a boolean flag, both fixed at construction. run() is
 * declared native, so how the flag is used is not visible in Java.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderFlagTask implements Runnable {

    public final CommonReaderActivity activity;

    public final boolean recreate;

    static {
        NativeUtil.classes3Ini0(2764);
    }

    public ReaderFlagTask(final CommonReaderActivity activity, final boolean recreate) {
        this.activity = activity;
        this.recreate = recreate;
    }

    @Override
    public final native void run();
}
