/*
 * Kotlin Function0 bound to one WelneVelActivity: calling invoke runs native code with that stored
 * activity and returns whatever Object the native code produces.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.WelneVelActivity;

import kotlin.jvm.functions.Function0;

public final class ArticlePreviewInvoke implements Function0 {
    public final WelneVelActivity activity;

    static {
        NativeUtil.classes3Ini0(378);
    }

    public ArticlePreviewInvoke(WelneVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
