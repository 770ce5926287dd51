/*
 * Runnable whose only state is a final ReciteBookSwitchDialog reference; run is native.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

public final class ReciteHostTask
        implements Runnable
{
    public final ReciteBookSwitchDialog host;

    static
    {
        NativeUtil.classes3Ini0( 1845 );
    }

    public ReciteHostTask( final ReciteBookSwitchDialog host )
    {
        this.host = host;
    }

    @Override
    public final native void run();
}
