/*
 * Runnable holding a single final HomeBgStyleConfigActivity reference set at construction; its
 * native run has no other captured input.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.HomeBgStyleConfigActivity;

public final class HomeBgRefreshTask
        implements Runnable
{
    public final HomeBgStyleConfigActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 137 );
    }

    public HomeBgRefreshTask( final HomeBgStyleConfigActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
