/*
 * Runnable pairing a CommonReaderActivity with a String set once at construction, for its native
 * run; class initialization calls NativeUtil.classes3Ini0.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderStringRunnable implements Runnable {

    public final CommonReaderActivity activity;
    public final String text;

    static {
        NativeUtil.classes3Ini0(1265);
    }

    public ReaderStringRunnable(CommonReaderActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final native void run();

}
