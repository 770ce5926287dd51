/*
 * Dialog click listener bound to one JalveTraControlConfigActivity, stored as a final field;
 * onClick is native and receives the dialog together with the which index of the pressed button or
 * item.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

/**
 * JalveTraControlConfigActivity 点击事件监听器
 */
public final class GameConfigClickListener implements DialogInterface.OnClickListener {

    public final JalveTraControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(1712);
    }

    public GameConfigClickListener(JalveTraControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
