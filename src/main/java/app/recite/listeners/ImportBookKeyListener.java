/*
 * A dialog key listener bound to one ImportBookActivity. Under the OnKeyListener contract, the
 * native onKey returns true when it has consumed the key event.
 */
package app.recite.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookKeyListener implements DialogInterface.OnKeyListener {
    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(1999);
    }

    public ImportBookKeyListener(ImportBookActivity activity) {
        this.activity = activity;
    }

    public native boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2);
}
