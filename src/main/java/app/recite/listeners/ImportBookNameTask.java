/*
 * Runnable capturing an ImportBookActivity and a name string. Because strings are immutable and
 * the field is final, run sees exactly the value passed to the constructor.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookNameTask
        implements Runnable
{
    public final ImportBookActivity activity;
    public final String             name;

    static
    {
        NativeUtil.classes3Ini0( 1295 );
    }

    public ImportBookNameTask( final ImportBookActivity activity, final String name )
    {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final native void run();
}
