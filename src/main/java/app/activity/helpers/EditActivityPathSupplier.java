/*
 * Wraps one BookmarkEditActivity as a Function0 whose invoke is native and returns an untyped
 * Object on every call.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import kotlin.jvm.functions.Function0;

public final class EditActivityPathSupplier implements Function0 {

    /**
     * Set once in the constructor; null is stored unchecked.
     */
    public final BookmarkEditActivity activity;

    static {
        NativeUtil.classes3Ini0(1386);
    }

    public EditActivityPathSupplier(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
