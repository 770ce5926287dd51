/*
 * Binds one BookmarkManagerFragment into a Kotlin Function0; invoke runs natively and returns an
 * Object that callers must cast.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkManagerFragment;

import kotlin.jvm.functions.Function0;

public final class BookmarkManagerSupplier implements Function0 {

    /**
     * Final, so it is set exactly once by the constructor.
     */
    public final BookmarkManagerFragment fragment;

    static {
        NativeUtil.classes3Ini0(588);
    }

    public BookmarkManagerSupplier(BookmarkManagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();
}
