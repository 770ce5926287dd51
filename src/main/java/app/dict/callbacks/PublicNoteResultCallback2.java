/*
 * Result listener bound to a public note list activity. onResult receives a success flag and an
 * untyped result object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

import net.callback.ResultListener;

public final class PublicNoteResultCallback2 implements ResultListener {
    public final PublicNoteListActivity activity;

    static {
        NativeUtil.classes3Ini0(2310);
    }

    public PublicNoteResultCallback2(PublicNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, Object result);
}
