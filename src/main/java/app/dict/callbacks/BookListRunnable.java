/*
 * Pairs a raw List with a ResultCallback for a native run(). The constructor keeps the list
 * reference without copying it, so edits made to the list before run() are visible there.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.util.List;

public final class BookListRunnable implements Runnable {
    public final List list;
    public final ResultCallback resultCallback;

    static {
        NativeUtil.classes3Ini0(1527);
    }

    public BookListRunnable(List list, ResultCallback resultCallback) {
        this.list = list;
        this.resultCallback = resultCallback;
    }

    @Override
    public final native void run();
}
