/*
 * Click listener holding a final reference to one BookSelectActivity, set in the constructor; the
 * native onClick receives whichever view was clicked.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectClickListener
        implements View.OnClickListener
{
    public final BookSelectActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 267 );
    }

    public BookSelectClickListener( final BookSelectActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native void onClick( final View view );
}
