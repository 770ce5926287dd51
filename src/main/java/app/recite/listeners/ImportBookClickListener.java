/*
 * DialogInterface click listener that keeps an ImportBookActivity and a file path fixed per
 * instance; native onClick receives the dialog and the which value of the pressed button or list
 * item.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookClickListener implements DialogInterface.OnClickListener {
    public final ImportBookActivity activity;
    public final String filePath;

    static {
        NativeUtil.classes3Ini0(19);
    }

    public ImportBookClickListener(ImportBookActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
