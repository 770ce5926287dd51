/*
 * DialogInterface.OnKeyListener bound to a JalveTraControlConfigActivity; native onKey gets the
 * dialog, key code and KeyEvent, and its boolean return tells Android whether the key event was
 * consumed.
 */
package app.recite.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class GameControlKeyListener implements DialogInterface.OnKeyListener {
    public final JalveTraControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(1059);
    }

    public GameControlKeyListener(JalveTraControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
