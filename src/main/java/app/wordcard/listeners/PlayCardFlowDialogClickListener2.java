/*
 * Dialog click handler that holds only a PlayCardFlowSettingActivity; it receives the dialog and
 * the clicked button or item in which, and handles both natively.
 */
package app.wordcard.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardFlowSettingActivity;

public final class PlayCardFlowDialogClickListener2 implements DialogInterface.OnClickListener {
    public final PlayCardFlowSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(668);
    }

    public PlayCardFlowDialogClickListener2(PlayCardFlowSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
