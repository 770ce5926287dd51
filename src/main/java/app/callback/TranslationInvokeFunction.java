/*
 * Kotlin Function0 bound to a translation activity. invoke() takes no arguments, returns an
 * untyped Object and is declared native.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TranslationActivity;

import kotlin.jvm.functions.Function0;

public final class TranslationInvokeFunction implements Function0 {

    public final TranslationActivity activity;

    static {
        NativeUtil.classes3Ini0(2089);
    }

    public TranslationInvokeFunction(final TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
