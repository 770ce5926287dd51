/*
 * Kotlin Function0 bound to a web-view activity. invoke() takes no arguments, returns an untyped
 * Object and is declared native.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebviewActivity;

import kotlin.jvm.functions.Function0;

public final class TransWebviewInvokeFunction implements Function0 {

    public final TransWebviewActivity activity;

    static {
        NativeUtil.classes3Ini0(1577);
    }

    public TransWebviewInvokeFunction(final TransWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
