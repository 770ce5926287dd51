/*
 * Runnable that stores a BookPreviewFragment, a String and a boolean in final fields; nothing
 * reassigns them, and run, its only method besides the constructor, is native.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookPreviewFragment;

public final class StudyListRefreshRunnable implements Runnable {
    @Override
    public final native void run();

    public StudyListRefreshRunnable(BookPreviewFragment host, String text, boolean flag) {
        super();
        this.host = host;
        this.text = text;
        this.flag = flag;
    }

    public final BookPreviewFragment host;
    public final String text;
    public final boolean flag;

    static {
        NativeUtil.classes3Ini0(1768);
    }
}
