/*
 * Runnable whose only state is one HomeBgStyleConfigActivity, fixed at construction; run is native
 * and takes no arguments.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.HomeBgStyleConfigActivity;

public final class HomeBgSaveTask
        implements Runnable
{
    public final HomeBgStyleConfigActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 1912 );
    }

    public HomeBgSaveTask( final HomeBgStyleConfigActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
