/*
 * Dismiss listener that keeps a JalveTraControlConfigActivity and an OooO0O0 instance for its
 * native onDismiss body, which also receives the DialogInterface being dismissed.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class GameControlDismissListener implements DialogInterface.OnDismissListener {
    public final JalveTraControlConfigActivity activity;
    public final androidx.appcompat.app.OooO0O0 dialog;

    static {
        NativeUtil.classes3Ini0(827);
    }

    public GameControlDismissListener(JalveTraControlConfigActivity activity, androidx.appcompat.app.OooO0O0 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The parameter is also named dialog, so inside this method the name means the argument and
     * the field must be reached as this.dialog.
     */
    @Override
    public final native void onDismiss(DialogInterface dialog);
}
