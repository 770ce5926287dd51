/*
 * Runnable capturing a NativeRecite, a ReciteBookSwitchDialog, a View and an int array. The array
 * is stored by reference, not copied, so any writes to it made after construction or during run
 * are shared with the code that built the runnable.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.NativeRecite;

public final class ReciteViewTask
        implements Runnable
{
    public final NativeRecite        recite;
    public final ReciteBookSwitchDialog host;
    public final View                view;
    public final int[]               location;

    static
    {
        NativeUtil.classes3Ini0( 1694 );
    }

    public ReciteViewTask( final NativeRecite recite, final ReciteBookSwitchDialog host, final View view, final int[] location )
    {
        this.recite = recite;
        this.host = host;
        this.view = view;
        this.location = location;
    }

    @Override
    public final native void run();
}
