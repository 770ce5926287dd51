/*
 * Dialog button handler pairing a SubSettingActivity with one SettingItemLayout; both are final
 * and set at construction, so each instance serves exactly one settings row.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class SettingItemDialogListener implements DialogInterface.OnClickListener {
    public final SubSettingActivity activity;
    public final SettingItemLayout layout;

    static {
        NativeUtil.classes3Ini0(1798);
    }

    public SettingItemDialogListener(SubSettingActivity subSettingActivity, SettingItemLayout settingItemLayout) {
        this.activity = subSettingActivity;
        this.layout = settingItemLayout;
    }

    /**
     * The int is the pressed dialog button or the chosen item index.
     */
    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);

}
