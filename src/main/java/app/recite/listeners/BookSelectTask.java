/*
 * Runnable carrying one final BookSelectActivity reference and nothing else; everything run does
 * happens in its native body.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectTask
        implements Runnable
{
    public final BookSelectActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 66 );
    }

    public BookSelectTask( final BookSelectActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
