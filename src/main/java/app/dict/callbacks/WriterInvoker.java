/*
 * Acts as a Kotlin no-argument function whose native invoke holds the AiWriterFragment from
 * construction and returns an Object.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterInvoker implements kotlin.jvm.functions.Function0<Object> {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1254); }
    public WriterInvoker(AiWriterFragment fragment) { this.fragment = fragment; }
    @Override public native Object invoke();

    public final AiWriterFragment fragment;
}
