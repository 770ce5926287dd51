/*
 * DialogInterface click listener that captures an ImportBookActivity and a path string, both fixed
 * at construction. The native onClick receives the dialog and the index of the pressed item; for
 * standard buttons this is a negative DialogInterface.BUTTON_ constant (−1, −2 or −3).
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookDialogListener
        implements DialogInterface.OnClickListener
{
    public final ImportBookActivity activity;
    public final String             path;

    static
    {
        NativeUtil.classes3Ini0( 1325 );
    }

    public ImportBookDialogListener( final ImportBookActivity activity, final String path )
    {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final native void onClick( final DialogInterface p0,
                                      final int p1 );
}
