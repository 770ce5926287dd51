/*
 * Function0 that keeps one BookmarkEditActivity and answers each invoke from native code with an
 * untyped Object.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import kotlin.jvm.functions.Function0;

public final class EditActivityValueSupplier implements Function0 {

    /**
     * Final, so it is set once by the constructor.
     */
    public final BookmarkEditActivity activity;

    static {
        NativeUtil.classes3Ini0(1535);
    }

    public EditActivityValueSupplier(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
