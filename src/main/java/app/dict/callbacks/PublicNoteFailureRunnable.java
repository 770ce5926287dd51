/*
 * Same shape as PublicNoteErrorRunnable2, an activity plus an Exception with a native run, but it
 * is initialized with a different NativeUtil.classes3Ini0 constant.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteFailureRunnable implements Runnable {
    public final PublicNoteListActivity activity;
    public final Exception exception;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2609);
    }

    public PublicNoteFailureRunnable(PublicNoteListActivity publicNoteListActivity, Exception exc) {
        this.activity = publicNoteListActivity;
        this.exception = exc;
    }
}
