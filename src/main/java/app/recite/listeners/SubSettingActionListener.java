/*
 * ActionCallback bound to one SubSettingActivity; onAction is native and receives an untyped
 * Object.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingActionListener implements ActionCallback {
    public final SubSettingActivity activity;

    static {
        // Runs once at class initialization, before any instance or native call.
        NativeUtil.classes3Ini0(1755);
    }

    public SubSettingActionListener(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onAction(Object obj);

}
