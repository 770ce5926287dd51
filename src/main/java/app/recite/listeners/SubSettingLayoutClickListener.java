/*
 * A click listener that pairs one SubSettingActivity with one SettingItemLayout, both fixed at
 * construction.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class SubSettingLayoutClickListener implements View.OnClickListener {
    public final SubSettingActivity activity;
    public final SettingItemLayout layout;

    static {
        NativeUtil.classes3Ini0(2202);
    }

    /**
     * The layout is stored apart from the clicked view, so the click can act on this
     * SettingItemLayout whichever view fires it.
     */
    public SubSettingLayoutClickListener(SubSettingActivity activity, SettingItemLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final native void onClick(View v);
}
