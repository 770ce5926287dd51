/*
 * Abstract RecyclerView scroll listener with a private scrolling flag that starts false. Both
 * scroll callbacks are native, and each subclass must supply onScrollIdle. onScrollStateChanged
 * receives one of RecyclerView's scroll-state constants, where 0 means idle.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListenerBase
        extends RecyclerView.OnScrollListener
{
    private boolean scrolling;

    static
    {
        NativeUtil.classes3Ini0( 661 );
    }

    public ScrollListenerBase()
    {
        this.scrolling = false;
    }

    public abstract void onScrollIdle();

    @Override
    public native void onScrollStateChanged( final RecyclerView p0, final int p1 );

    @Override
    public native void onScrolled( final RecyclerView p0, final int p1, final int p2 );
}
