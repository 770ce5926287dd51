/*
 * Runnable holding a ReciteListFragment; its class and constructor are package-private, so only
 * code in this package can create it.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

class ReciteListLoadTask
        implements Runnable
{
    final ReciteListFragment fragment;

    static
    {
        NativeUtil.classes3Ini0( 101 );
    }

    ReciteListLoadTask( final ReciteListFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
