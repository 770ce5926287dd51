package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 bound to a PublicNoteListActivity. invoke takes no arguments and returns an
 * untyped Object produced natively, so callers cast the result themselves.
 */
public final class PublicNoteInvoker2 implements Function0 {
    public final PublicNoteListActivity activity;

    static {
        NativeUtil.classes3Ini0(2069);
    }

    public PublicNoteInvoker2(PublicNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
