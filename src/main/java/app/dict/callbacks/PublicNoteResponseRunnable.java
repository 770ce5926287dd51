/*
 * Runnable pairing a PublicNoteListActivity with a DictNotesResponse; run is native. Unlike the
 * two runnables here that carry an Exception for the same activity, this one holds a response
 * object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.DictNotesResponse;

public final class PublicNoteResponseRunnable implements Runnable {
    public final PublicNoteListActivity activity;
    public final DictNotesResponse response;

    @Override
    public final native void run();

    static {
        NativeUtil.classes3Ini0(2638);
    }

    public PublicNoteResponseRunnable(PublicNoteListActivity publicNoteListActivity, DictNotesResponse dictNotesResponse) {
        this.activity = publicNoteListActivity;
        this.response = dictNotesResponse;
    }
}
