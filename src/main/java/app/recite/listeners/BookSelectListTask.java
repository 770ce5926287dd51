/*
 * Runnable pairing a BookSelectActivity with a raw List for its native run. Only the list
 * reference is stored, not a copy, so changes made to the list before run executes are visible to
 * it.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

import java.util.List;

public final class BookSelectListTask
        implements Runnable
{
    public final BookSelectActivity activity;
    public final List                list;

    static
    {
        NativeUtil.classes3Ini0( 664 );
    }

    public BookSelectListTask( final BookSelectActivity activity, final List list )
    {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final native void run();
}
