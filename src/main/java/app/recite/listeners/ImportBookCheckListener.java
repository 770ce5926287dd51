/*
 * Checked-change listener bound to an ImportBookActivity. The native onCheckedChanged receives the
 * CompoundButton that toggled and its new state, which is true when the button became checked.
 */
package app.recite.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookCheckListener
        implements CompoundButton.OnCheckedChangeListener
{
    public final ImportBookActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 1742 );
    }

    public ImportBookCheckListener( final ImportBookActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged( final CompoundButton p0,
                                               final boolean p1 );
}
