/*
 * View click handler tied to a SubSettingActivity; the native onClick receives the clicked view.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingClickHandler implements View.OnClickListener {
    public final SubSettingActivity activity;

    static {
        // Runs once at class initialization.
        NativeUtil.classes3Ini0(1973);
    }

    public SubSettingClickHandler(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onClick(View view);
}
