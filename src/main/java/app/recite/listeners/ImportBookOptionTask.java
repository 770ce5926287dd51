/*
 * Runnable that snapshots a path and three boolean flags together with an ImportBookActivity. All
 * fields are final and the booleans are copied by value, so run acts on the flag values as they
 * were at construction, even if the UI that produced them changes before the runnable executes.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookOptionTask
        implements Runnable
{
    public final ImportBookActivity activity;
    public final String             path;
    public final boolean            primary;
    public final boolean            secondary;
    public final boolean            checked;

    static
    {
        NativeUtil.classes3Ini0( 1623 );
    }

    public ImportBookOptionTask( final ImportBookActivity activity, final String path, final boolean primary, final boolean secondary, final boolean checked )
    {
        this.activity = activity;
        this.path = path;
        this.primary = primary;
        this.secondary = secondary;
        this.checked = checked;
    }

    @Override
    public final native void run();
}
