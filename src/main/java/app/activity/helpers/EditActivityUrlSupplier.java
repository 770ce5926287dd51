/*
 * Zero-argument function over one BookmarkEditActivity; the native invoke returns an Object whose
 * type the caller's cast decides.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import kotlin.jvm.functions.Function0;

public final class EditActivityUrlSupplier implements Function0 {

    public final BookmarkEditActivity activity;

    static {
        NativeUtil.classes3Ini0(887);
    }

    public EditActivityUrlSupplier(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
