/*
 * BooleanCallback bound to one BookmarkEditActivity; the success flag and message string it
 * receives are handled in a native onResult.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;
import com.altatro.io.http.BooleanCallback;

public final class EditActivityResultCallback implements BooleanCallback {

    public final BookmarkEditActivity activity;

    static {
        // Runs once at class initialization, before any callback instance exists.
        NativeUtil.classes3Ini0(2082);
    }

    public EditActivityResultCallback(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String errorMessage);
}
