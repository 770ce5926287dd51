/*
 * Click listener keeping a final ReciteBookSwitchDialog reference; the native onClick receives
 * only the clicked view.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ReciteSwitchClickListener
        implements View.OnClickListener
{
    public final ReciteBookSwitchDialog host;

    static
    {
        NativeUtil.classes3Ini0( 2084 );
    }

    public ReciteSwitchClickListener( final ReciteBookSwitchDialog host )
    {
        this.host = host;
    }

    @Override
    public final native void onClick( final View view );
}
