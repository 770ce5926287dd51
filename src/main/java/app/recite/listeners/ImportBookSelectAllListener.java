/*
 * Checked-change listener bound to one ImportBookActivity. The native onCheckedChanged receives
 * the toggled CompoundButton and a boolean that is true when the button became checked and false
 * when it was cleared.
 */
package app.recite.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookSelectAllListener
        implements CompoundButton.OnCheckedChangeListener
{
    public final ImportBookActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 2130 );
    }

    public ImportBookSelectAllListener( final ImportBookActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged( final CompoundButton p0,
                                               final boolean p1 );
}
