/*
 * EuSpinner.OnItemSelectedListener bound to one ImportBookActivity through a final field. On each
 * selection the native onItemSelected receives one int and three strings from the spinner; the
 * activity reference is the listener's only other input.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookSpinnerListener
        implements EuSpinner.OnItemSelectedListener
{
    public final ImportBookActivity activity;

    static
    {
        NativeUtil.classes3Ini0( 1414 );
    }

    public ImportBookSpinnerListener( final ImportBookActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final native void onItemSelected( final int p0,
                                             final String p1,
                                             final String p2,
                                             final String p3 );
}
