/*
 * Kotlin Function0 holding one AIChatFragment, set once at construction; invoke is native and its
 * returned Object comes from outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

/** 绑定 AIChatFragment 的 Function0. */
public final class ChatFragmentSupplierD implements Function0 {
    public final AIChatFragment f;

    public ChatFragmentSupplierD(AIChatFragment f) { this.f = f; }

    static {
        NativeUtil.classes3Ini0(1230);
    }

    @Override
    public final native Object invoke();
}
