/*
 * Binds one BookmarkEditActivity into a Kotlin Function0; each invoke runs native code and returns
 * an untyped Object.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import kotlin.jvm.functions.Function0;

public final class EditActivityTitleSupplier implements Function0 {

    /**
     * Assigned once in the constructor and never reassigned.
     */
    public final BookmarkEditActivity activity;

    static {
        NativeUtil.classes3Ini0(568);
    }

    public EditActivityTitleSupplier(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
