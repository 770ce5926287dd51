/*
 * BaseQuickAdapter child-click listener for one SubSettingActivity, fired when a clickable view
 * inside a row is tapped.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(2007);
    }

    public SubSettingItemChildClickListener(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    /**
     * The view is the tapped child, not the whole row, and the int is that row's adapter position.
     */
    @Override
    public final native void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
