/*
 * Kotlin Function0 bound to one AIChatFragment; invoke is native and returns an untyped Object
 * computed outside Java, not in this class.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

/** 绑定 AIChatFragment 的 Function0. */
public final class ChatFragmentSupplierB implements Function0 {
    public final AIChatFragment f;

    public ChatFragmentSupplierB(AIChatFragment f) { this.f = f; }

    static {
        NativeUtil.classes3Ini0(2508);
    }

    @Override
    public final native Object invoke();
}
