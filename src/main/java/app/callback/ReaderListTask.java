/*
 * Runnable pairing a reader activity with a raw ArrayList. The constructor stores the caller's
 * list reference without copying it. run() is declared native.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

import java.util.ArrayList;

public final class ReaderListTask implements Runnable {

    public final CommonReaderActivity activity;

    public final ArrayList list;

    static {
        NativeUtil.classes3Ini0(1038);
    }

    public ReaderListTask(final CommonReaderActivity activity, final ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final native void run();
}
