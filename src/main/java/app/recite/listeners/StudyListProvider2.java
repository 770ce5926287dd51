/*
 * Function0 bound to a single BookPreviewFragment fixed at construction; its invoke, which returns
 * an Object and takes nothing, has no Java body.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookPreviewFragment;

import kotlin.jvm.functions.Function0;

public final class StudyListProvider2 implements Function0 {
    @Override
    public final native Object invoke();

    public StudyListProvider2(BookPreviewFragment host) {
        super();
        this.host = host;
    }

    public final BookPreviewFragment host;

    static {
        NativeUtil.classes3Ini0(1108);
    }
}
