/*
 * Kotlin Function1 bound to one ReciteMultiBookActivity; the native invoke() takes a single
 * untyped argument and returns an Object to its Kotlin caller.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMultiBookActivity;

import kotlin.jvm.functions.Function1;

public final class MultiBookSelectionCallback implements Function1 {
    public final ReciteMultiBookActivity activity;

    static {
        NativeUtil.classes3Ini0(840);
    }

    public MultiBookSelectionCallback(ReciteMultiBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke(Object value);
}
