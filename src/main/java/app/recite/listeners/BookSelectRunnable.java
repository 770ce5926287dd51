/*
 * Runnable that carries one BookSelectActivity into its native run method; the activity is fixed
 * at construction and never reassigned.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectRunnable implements Runnable {

    public final BookSelectActivity activity;

    static {
        NativeUtil.classes3Ini0(917);
    }

    public BookSelectRunnable(BookSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
