/*
 * Kotlin Function0 that keeps a final reference to one WelneVelActivity. Its native invoke returns
 * a plain Object, so callers must cast the result to use it.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.WelneVelActivity;

import kotlin.jvm.functions.Function0;

public final class ArticlePreviewSupplier
        implements Function0
{
    public final WelneVelActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 916 );
    }

    public ArticlePreviewSupplier( final WelneVelActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
