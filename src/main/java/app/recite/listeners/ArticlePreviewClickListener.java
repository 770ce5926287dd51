/*
 * Click listener tied to one ArticlePreviewFragment, which is stored in a final field when the
 * listener is built; onClick is native and runs against that held fragment.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ArticlePreviewClickListener
        implements View.OnClickListener
{
    public final ArticlePreviewFragment fragment;

    static
    {
        NativeUtil.classes3Ini0( 2216 );
    }

    public ArticlePreviewClickListener( final ArticlePreviewFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick( final View view );
}
