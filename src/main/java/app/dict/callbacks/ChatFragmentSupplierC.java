/*
 * Kotlin Function0 holding an AIChatFragment set by its constructor; invoke is native, so the
 * Object it returns is produced outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

/** 绑定 AIChatFragment 的 Function0. */
public final class ChatFragmentSupplierC implements Function0 {
    public final AIChatFragment f;

    public ChatFragmentSupplierC(AIChatFragment f) { this.f = f; }

    static {
        NativeUtil.classes3Ini0(2450);
    }

    @Override
    public final native Object invoke();
}
