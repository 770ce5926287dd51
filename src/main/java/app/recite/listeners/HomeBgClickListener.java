/*
 * Click listener bound to one HomeBgStyleConfigActivity through a final field. The native onClick
 * receives the clicked view, and the activity stays reachable while the listener is referenced.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.HomeBgStyleConfigActivity;

public final class HomeBgClickListener
        implements View.OnClickListener
{
    public final HomeBgStyleConfigActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 2378 );
    }

    public HomeBgClickListener( final HomeBgStyleConfigActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native void onClick( final View view );
}
