/*
 * Kotlin Function0 bound to an AIChatFragment; invoke is native and returns an untyped Object, so
 * its result is produced outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

/** 绑定 AIChatFragment 的 Function0. */
public final class ChatFragmentSupplierA implements Function0 {
    public final AIChatFragment f;

    public ChatFragmentSupplierA(AIChatFragment f) { this.f = f; }

    static {
        NativeUtil.classes3Ini0(293);
    }

    @Override
    public final native Object invoke();
}
