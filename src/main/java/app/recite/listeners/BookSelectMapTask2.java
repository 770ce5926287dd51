/*
 * Runnable that holds a BookSelectActivity and a Map for a native run(); the map is stored by
 * reference, so run() sees the map as it is when run, not as it was at construction.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

import java.util.Map;

public final class BookSelectMapTask2 implements Runnable {
    public final BookSelectActivity activity;
    public final Map bookMap;

    static {
        NativeUtil.classes3Ini0(165);
    }

    public BookSelectMapTask2(BookSelectActivity bookSelectActivity, Map map) {
        this.activity = bookSelectActivity;
        this.bookMap = map;
    }

    @Override
    public final native void run();
}
