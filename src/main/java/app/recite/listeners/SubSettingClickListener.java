/*
 * Click listener bound to one SubSettingActivity, assigned only in the constructor; onClick gets
 * the clicked view and has no Java body.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    public SubSettingClickListener(SubSettingActivity activity) {
        super();
        this.activity = activity;
    }

    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(1837);
    }
}
