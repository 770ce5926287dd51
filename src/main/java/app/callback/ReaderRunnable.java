/*
 * Runnable that carries a CommonReaderActivity into its native run; class initialization first
 * calls NativeUtil.classes3Ini0 with a fixed argument.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderRunnable implements Runnable {

    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes3Ini0(2021);
    }

    public ReaderRunnable(CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
