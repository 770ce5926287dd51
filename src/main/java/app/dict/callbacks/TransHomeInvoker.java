/*
 * Serves as a Kotlin no-argument function whose native invoke holds the TransHomeFragment given at
 * construction and returns an Object to its caller.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomeInvoker implements kotlin.jvm.functions.Function0<Object> {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(2759); }
    public TransHomeInvoker(TransHomeFragment fragment) { this.fragment = fragment; }
    @Override public native Object invoke();

    public final TransHomeFragment fragment;
}
