/*
 * Click listener holding a final ImportBookActivity reference set in the constructor. Its native
 * onClick receives the clicked view and no other data.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookBackClickListener
        implements View.OnClickListener
{
    public final ImportBookActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 163 );
    }

    public ImportBookBackClickListener( final ImportBookActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native void onClick( final View view );
}
