/*
 * Click listener that keeps the HomeBgStyleConfigActivity given to its constructor in a final
 * field; the native onClick gets the clicked view as its only argument.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.HomeBgStyleConfigActivity;

public final class HomeBgSaveClickListener
        implements View.OnClickListener
{
    public final HomeBgStyleConfigActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 1574 );
    }

    public HomeBgSaveClickListener( final HomeBgStyleConfigActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native void onClick( final View view );
}
