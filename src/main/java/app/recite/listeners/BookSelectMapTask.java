/*
 * Runnable pairing a BookSelectActivity with a Map for a native run(); the field keeps the
 * caller's map reference, not a copy, so later changes to that map are visible to run().
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

import java.util.Map;

public final class BookSelectMapTask implements Runnable {
    public final BookSelectActivity activity;
    public final Map bookMap;

    static {
        // Runs once at class initialization, before any instance or native call.
        NativeUtil.classes3Ini0(136);
    }

    public BookSelectMapTask(BookSelectActivity bookSelectActivity, Map map) {
        this.activity = bookSelectActivity;
        this.bookMap = map;
    }

    @Override
    public final native void run();
}
