/*
 * Dialog click handler for PlayCardFlowSettingActivity that also carries an index set at
 * construction; Android passes which as the clicked button or item, and the handling is native.
 */
package app.wordcard.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardFlowSettingActivity;

public final class PlayCardFlowDialogClickListener1 implements DialogInterface.OnClickListener {
    public final PlayCardFlowSettingActivity activity;
    public final int index;

    static {
        NativeUtil.classes3Ini0(890);
    }

    /**
     * The index is kept as given, unchecked, in a final field.
     */
    public PlayCardFlowDialogClickListener1(PlayCardFlowSettingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
