/*
 * A long-press handler for BaseQuickAdapter rows that keeps the ParentPageHolder it works for in a
 * final field.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BookLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    static {
        NativeUtil.classes3Ini0(774);
    }

    final ParentPageHolder fragment;

    BookLongClickListener(final ParentPageHolder fragment) {
        this.fragment = fragment;
    }

    /**
     * The returned boolean follows the adapter library's long-click contract, where true reports
     * the press as handled.
     */
    @Override
    public native boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
}
