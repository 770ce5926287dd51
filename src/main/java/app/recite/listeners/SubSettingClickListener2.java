/*
 * Click listener for one SubSettingActivity; onClick is native and receives the view that was
 * clicked.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingClickListener2 implements View.OnClickListener {
    public final SubSettingActivity activity;

    static {
        // Runs once at class initialization, before any instance or native call.
        NativeUtil.classes3Ini0(1780);
    }

    public SubSettingClickListener2(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onClick(View view);

}
