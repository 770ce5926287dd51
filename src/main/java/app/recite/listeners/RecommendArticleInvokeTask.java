/*
 * Kotlin Function0 bound to one DorvaZaRecommendArticleActivity; invoke() takes no arguments, is
 * native, and returns an Object to whoever calls it.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaRecommendArticleActivity;

import kotlin.jvm.functions.Function0;

public final class RecommendArticleInvokeTask implements Function0 {
    public final DorvaZaRecommendArticleActivity activity;

    static {
        NativeUtil.classes3Ini0(2558);
    }

    public RecommendArticleInvokeTask(DorvaZaRecommendArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
