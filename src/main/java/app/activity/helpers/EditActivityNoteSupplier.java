/*
 * Function0 over one BookmarkEditActivity; invoke runs natively each time it is called and returns
 * an Object for the caller to cast.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import kotlin.jvm.functions.Function0;

public final class EditActivityNoteSupplier implements Function0 {

    public final BookmarkEditActivity activity;

    static {
        NativeUtil.classes3Ini0(330);
    }

    public EditActivityNoteSupplier(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
