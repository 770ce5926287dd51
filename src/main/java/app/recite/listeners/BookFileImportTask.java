/*
 * Runnable that captures a BookPreviewFragment, a replace flag, a File and a ResultListener when
 * it is built, then works with them in its native run. All fields are final, so the flag keeps its
 * construction-time value however long the runnable waits before running.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

import com.altatro.recite.ui.BookPreviewFragment;

import java.io.File;

public final class BookFileImportTask
        implements Runnable
{
    public final BookPreviewFragment activity;
    public final boolean             isReplace;
    public final File                file;
    public final ResultListener      callback;

    static
    {
        NativeUtil.classes3Ini0( 810 );
    }

    public BookFileImportTask( final BookPreviewFragment activity, final boolean isReplace, final File file, final ResultListener callback )
    {
        this.activity = activity;
        this.isReplace = isReplace;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public final native void run();
}
