package app.dict.callbacks;

/**
 * Has no fields and carries nothing beyond its natively bound invoke.
 */
public final class NullInvoker implements kotlin.jvm.functions.Function0<Object> {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(2677); }
    @Override public native Object invoke();
}
