/*
 * Kotlin Function0 bound to an AIPromptLibraryActivity; invoke is native and returns an untyped
 * Object, so what it produces is implemented outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIPromptLibraryActivity;

import kotlin.jvm.functions.Function0;

/** 绑定 AIPromptLibraryActivity 的 Function0. */
public final class AiPromptLibrarySupplier implements Function0 {
    public final AIPromptLibraryActivity a;

    public AiPromptLibrarySupplier(AIPromptLibraryActivity a) { this.a = a; }

    static {
        NativeUtil.classes3Ini0(464);
    }

    @Override
    public final native Object invoke();
}
