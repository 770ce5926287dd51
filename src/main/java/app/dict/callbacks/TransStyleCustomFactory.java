/*
 * Kotlin Function0 bound to a TransStyleCustomActivity; invoke is native and returns an untyped
 * Object that callers must cast.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity;

import kotlin.jvm.functions.Function0;

public final class TransStyleCustomFactory implements Function0 {
    public final TransStyleCustomActivity activity;

    static {
        NativeUtil.classes3Ini0(2073);
    }

    public TransStyleCustomFactory(TransStyleCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
