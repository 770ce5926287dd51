/*
 * Function0 bound to one BookmarkEditActivity; each invoke call runs native code and yields an
 * untyped Object.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import kotlin.jvm.functions.Function0;

public final class EditActivityBookmarkSupplier implements Function0 {

    /**
     * Assigned only in the constructor; a null argument is stored unchecked.
     */
    public final BookmarkEditActivity activity;

    static {
        NativeUtil.classes3Ini0(2479);
    }

    public EditActivityBookmarkSupplier(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
