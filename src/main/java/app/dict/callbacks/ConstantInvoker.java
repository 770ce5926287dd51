package app.dict.callbacks;

/**
 * Has no fields, so any instance can stand in for another on the Java side.
 */
public final class ConstantInvoker implements kotlin.jvm.functions.Function0<Object> {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1166); }
    @Override public native Object invoke();
}
