/*
 * Handles a click in a native onClick that has one PublicDictNote and a PublicNoteListActivity at
 * hand; the note is fixed at construction, so each note needs its own instance.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.PublicDictNote;

public final class NoteClickListener implements android.view.View.OnClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(2749); }
    public NoteClickListener(PublicNoteListActivity activity, PublicDictNote note) {
        this.activity = activity;
        this.note = note;
    }
    /**
     * Android calls this on the main thread when the view it is set on is clicked.
     */
    @Override public native void onClick(android.view.View view);

    public final PublicDictNote note;
    public final PublicNoteListActivity activity;
}
