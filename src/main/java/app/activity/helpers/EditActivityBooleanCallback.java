/*
 * BooleanCallback for one BookmarkEditActivity that hands a boolean outcome and a message string
 * to a native onResult.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;
import com.altatro.io.http.BooleanCallback;

public final class EditActivityBooleanCallback implements BooleanCallback {

    public final BookmarkEditActivity activity;

    static {
        NativeUtil.classes3Ini0(508);
    }

    public EditActivityBooleanCallback(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Has no Java body; if the native side is not linked when this is called, the JVM throws
     * UnsatisfiedLinkError.
     */
    @Override
    public final native void onResult(boolean success, String errorMessage);
}
