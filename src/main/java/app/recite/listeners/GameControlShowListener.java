/*
 * OnShowListener carrying a JalveTraControlConfigActivity, an OooO0O0 instance and two ints,
 * groupIndex and itemIndex, all fixed at construction; native onShow runs when Android reports the
 * dialog shown.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class GameControlShowListener implements DialogInterface.OnShowListener {
    public final JalveTraControlConfigActivity activity;
    public final androidx.appcompat.app.OooO0O0 dialog;
    public final int groupIndex;
    public final int itemIndex;

    static {
        NativeUtil.classes3Ini0(2662);
    }

    public GameControlShowListener(JalveTraControlConfigActivity activity, androidx.appcompat.app.OooO0O0 dialog, int groupIndex, int itemIndex) {
        this.activity = activity;
        this.dialog = dialog;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
    }

    /**
     * The dialog parameter shadows the field of the same name, so a Java body here would need
     * this.dialog to reach the stored instance.
     */
    @Override
    public final native void onShow(DialogInterface dialog);
}
