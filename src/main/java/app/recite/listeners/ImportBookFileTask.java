/*
 * Runnable that captures an ImportBookActivity and a path string when built. Both are final, so
 * run always sees the path given to the constructor.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookFileTask
        implements Runnable
{
    public final ImportBookActivity activity;
    public final String             path;

    static
    {
        NativeUtil.classes3Ini0( 893 );
    }

    public ImportBookFileTask( final ImportBookActivity activity, final String path )
    {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final native void run();
}
