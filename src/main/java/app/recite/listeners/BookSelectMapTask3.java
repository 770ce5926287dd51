/*
 * Runnable pairing a BookSelectActivity with a raw Map for its native run. The map is kept by
 * reference, not copied, so later changes to its entries reach run as well.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

import java.util.Map;

public final class BookSelectMapTask3
        implements Runnable
{
    public final BookSelectActivity activity;
    public final Map                map;

    static
    {
        NativeUtil.classes3Ini0( 83 );
    }

    public BookSelectMapTask3( final BookSelectActivity activity, final Map map )
    {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final native void run();
}
