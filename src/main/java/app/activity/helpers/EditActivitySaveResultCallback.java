/*
 * BooleanCallback tied to one BookmarkEditActivity, kept apart from the other callbacks so its
 * result goes to its own native onResult.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;
import com.altatro.io.http.BooleanCallback;

public final class EditActivitySaveResultCallback implements BooleanCallback {

    public final BookmarkEditActivity activity;

    static {
        NativeUtil.classes3Ini0(1549);
    }

    public EditActivitySaveResultCallback(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The boolean and the string arrive together in one call; both are handled natively.
     */
    @Override
    public final native void onResult(boolean success, String errorMessage);
}
