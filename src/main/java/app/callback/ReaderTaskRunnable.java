/*
 * Runnable that keeps a CommonReaderActivity for its native run; the static block calls
 * NativeUtil.classes3Ini0 once, before any instance exists.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderTaskRunnable implements Runnable {

    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes3Ini0(1249);
    }

    public ReaderTaskRunnable(CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();

}
