/*
 * Runnable holding a CommonReaderActivity and a String for its native run. Both are final and
 * fixed at construction, so reuse needs a new instance.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderSearchRunnable implements Runnable {

    public final CommonReaderActivity activity;
    public final String text;

    static {
        NativeUtil.classes3Ini0(2047);
    }

    public ReaderSearchRunnable(CommonReaderActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final native void run();
}
