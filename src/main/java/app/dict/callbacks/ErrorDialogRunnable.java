/*
 * Carries an Exception, an AiWriterFragment and an AlertDialog into a native run(). The
 * constructor takes them in that order, matching the field assignments.
 */
package app.dict.callbacks;

import android.app.AlertDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class ErrorDialogRunnable implements Runnable {
    /**
     * Stored as given; this class neither rethrows nor logs it.
     */
    public final Exception exception;
    public final AiWriterFragment fragment;
    public final AlertDialog dialog;

    static {
        NativeUtil.classes3Ini0(1049);
    }

    public ErrorDialogRunnable(Exception exception, AiWriterFragment fragment, AlertDialog dialog) {
        this.exception = exception;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final native void run();
}
