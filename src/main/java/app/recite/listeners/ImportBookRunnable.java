/*
 * Runnable that pairs an ImportBookActivity with an Intent, both captured as final fields at
 * construction, so a later run sees the intent it was created with.
 */
package app.recite.listeners;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookRunnable implements Runnable {

    public final ImportBookActivity activity;
    public final Intent intent;

    static {
        NativeUtil.classes3Ini0(889);
    }

    public ImportBookRunnable(ImportBookActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public native void run();
}
