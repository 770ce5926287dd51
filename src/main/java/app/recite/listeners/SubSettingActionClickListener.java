/*
 * A view click listener bound to one SubSettingActivity, stored in a public final field and used
 * by the native onClick.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingActionClickListener implements View.OnClickListener {
    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(1926);
    }

    public SubSettingActionClickListener(SubSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
