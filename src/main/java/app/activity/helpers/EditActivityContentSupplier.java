/*
 * Zero-argument Kotlin function holding one BookmarkEditActivity; invoke is native, so the Object
 * it returns has a type only the caller's cast fixes.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import kotlin.jvm.functions.Function0;

public final class EditActivityContentSupplier implements Function0 {

    public final BookmarkEditActivity activity;

    static {
        NativeUtil.classes3Ini0(811);
    }

    public EditActivityContentSupplier(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
