/*
 * Adapter row-click listener that holds a ParentPageHolder and a list, keeping the caller's own
 * list reference rather than a copy.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class ParentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ParentPageHolder parent;
    public final List dataSource;

    static {
        NativeUtil.classes3Ini0(1915);
    }

    public ParentItemClickListener(ParentPageHolder parentPageHolder, List list) {
        this.parent = parentPageHolder;
        this.dataSource = list;
    }

    /**
     * The int is the adapter position of the clicked row, passed in by BaseQuickAdapter.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i);

}
