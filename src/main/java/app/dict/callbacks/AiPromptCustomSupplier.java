/*
 * Kotlin Function0 bound to an AIPromptCustomActivity; invoke is native and returns an untyped
 * Object, so what it computes is implemented outside Java, not here.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIPromptCustomActivity;

import kotlin.jvm.functions.Function0;

/** 绑定 AIPromptCustomActivity 的 Function0. */
public final class AiPromptCustomSupplier implements Function0 {
    public final AIPromptCustomActivity a;

    public AiPromptCustomSupplier(AIPromptCustomActivity a) { this.a = a; }

    static {
        NativeUtil.classes3Ini0(388);
    }

    @Override
    public final native Object invoke();
}
