/*
 * Runnable capturing a CommonReaderActivity and an int index for its native run. The index is
 * copied at construction, so each instance keeps its own value.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderIndexRunnable implements Runnable {

    public final CommonReaderActivity activity;
    public final int index;

    static {
        NativeUtil.classes3Ini0(1155);
    }

    public ReaderIndexRunnable(CommonReaderActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final native void run();
}
