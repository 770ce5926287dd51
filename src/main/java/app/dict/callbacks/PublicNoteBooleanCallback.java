/*
 * Sends a BooleanCallback result to a PublicNoteListActivity. The constructor keeps the activity,
 * and the native onResult receives a boolean and a string.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.io.http.BooleanCallback;

public final class PublicNoteBooleanCallback implements BooleanCallback {
    public final PublicNoteListActivity activity;

    static {
        NativeUtil.classes3Ini0(2437);
    }

    public PublicNoteBooleanCallback(PublicNoteListActivity publicNoteListActivity) {
        this.activity = publicNoteListActivity;
    }

    /**
     * The string comes straight from the callback source and is not checked here.
     */
    @Override
    public final native void onResult(boolean z, String str);
}
