/*
 * Runnable capturing a reader activity, two page numbers, a boolean and three strings, all final.
 * run() is declared native.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderOpenTask implements Runnable {

    public final CommonReaderActivity activity;

    public final boolean animated;

    public final String extra;

    public final int startPage;

    public final String title;

    public final String bookPath;

    public final int endPage;

    static {
        NativeUtil.classes3Ini0(2627);
    }

    /**
     * The parameter order differs from the field order: the two ints come first, then the boolean,
     * then bookPath, title and extra. Callers must follow this order.
     */
    public ReaderOpenTask(final CommonReaderActivity activity, final int startPage, final int endPage, final boolean animated, final String bookPath, final String title, final String extra) {
        this.activity = activity;
        this.startPage = startPage;
        this.endPage = endPage;
        this.animated = animated;
        this.bookPath = bookPath;
        this.title = title;
        this.extra = extra;
    }

    @Override
    public final native void run();
}
