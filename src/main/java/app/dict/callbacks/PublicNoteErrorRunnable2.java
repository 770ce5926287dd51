/*
 * Runnable that carries an Exception to a PublicNoteListActivity for whatever executes it; run is
 * native and both fields are fixed at construction.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteErrorRunnable2 implements Runnable {
    public final PublicNoteListActivity activity;
    public final Exception exception;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2688);
    }

    public PublicNoteErrorRunnable2(PublicNoteListActivity publicNoteListActivity, Exception exc) {
        this.activity = publicNoteListActivity;
        this.exception = exc;
    }
}
