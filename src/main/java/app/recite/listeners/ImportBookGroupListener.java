/*
 * GroupSelectCallback tied to one ImportBookActivity. onConfirm takes a raw ArrayList, so the
 * compiler does not check its element type and every consumer must cast the elements.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.GroupSelectCallback;
import com.altatro.recite.ui.ImportBookActivity;

import java.util.ArrayList;

public final class ImportBookGroupListener
        implements GroupSelectCallback
{
    public final ImportBookActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 1747 );
    }

    public ImportBookGroupListener( final ImportBookActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native void onConfirm( final ArrayList p0 );
}
