/*
 * Runnable whose native run has five final values set by the constructor: a String, a
 * WeakReference, a BookPreviewFragment, a boolean and a ResultListener.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookPreviewFragment;

import java.lang.ref.WeakReference;

import net.callback.ResultListener;

public final class StudyListLoadRunnable implements Runnable {
    @Override
    public final native void run();

    public StudyListLoadRunnable(String text, WeakReference reference, BookPreviewFragment host, boolean flag, ResultListener callback) {
        super();
        this.text = text;
        this.reference = reference;
        this.host = host;
        this.flag = flag;
        this.callback = callback;
    }

    public final String text;
    /**
     * Its referent can be garbage-collected while this runnable waits to run, so get() may then
     * return null.
     */
    public final WeakReference reference;
    public final BookPreviewFragment host;
    public final boolean flag;
    public final ResultListener callback;

    static {
        NativeUtil.classes3Ini0(1008);
    }
}
