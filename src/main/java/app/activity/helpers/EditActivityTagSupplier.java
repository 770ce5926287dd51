/*
 * Function0 holding one BookmarkEditActivity; invoke is native and hands back an Object that the
 * caller casts to what it needs.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import kotlin.jvm.functions.Function0;

public final class EditActivityTagSupplier implements Function0 {

    public final BookmarkEditActivity activity;

    static {
        NativeUtil.classes3Ini0(308);
    }

    public EditActivityTagSupplier(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
