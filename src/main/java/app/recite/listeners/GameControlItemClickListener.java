package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.recite.ui.JalveTraControlConfigActivity;

/**
 * Row-click handler for one JalveTraControlConfigActivity. The int is the adapter position of
 * the clicked row.
 */
public final class GameControlItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final JalveTraControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(1888);
    }

    public GameControlItemClickListener(JalveTraControlConfigActivity jalveTraControlConfigActivity) {
        this.activity = jalveTraControlConfigActivity;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
