/*
 * Runnable whose sole state is the BookSelectActivity passed to its constructor; the native run
 * has no other Java-side input.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectSaveTask
        implements Runnable
{
    public final BookSelectActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 2593 );
    }

    public BookSelectSaveTask( final BookSelectActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
