/*
 * Runnable pairing an ImportBookActivity with a raw ArrayList. Only the list reference is kept, so
 * entries added or removed before the native run executes are seen by it.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

import java.util.ArrayList;

public final class ImportBookListTask
        implements Runnable
{
    public final ImportBookActivity activity;
    public final ArrayList          list;

    static
    {
        NativeUtil.classes3Ini0( 219 );
    }

    public ImportBookListTask( final ImportBookActivity activity, final ArrayList list )
    {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final native void run();
}
