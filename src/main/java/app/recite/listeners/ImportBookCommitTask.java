/*
 * Runnable carrying only the ImportBookActivity it was constructed with; run is native and takes
 * no arguments.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookCommitTask
        implements Runnable
{
    public final ImportBookActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 1021 );
    }

    public ImportBookCommitTask( final ImportBookActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
