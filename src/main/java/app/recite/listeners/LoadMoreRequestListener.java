/*
 * A BaseQuickAdapter load-more listener for one ParentPageHolder. That fragment's onBooksLoaded
 * and onLoadFailed settle the adapter footer afterwards.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreRequestListener implements BaseQuickAdapter.RequestLoadMoreListener {
    static {
        NativeUtil.classes3Ini0(750);
    }

    final ParentPageHolder fragment;

    LoadMoreRequestListener(final ParentPageHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onLoadMoreRequested();
}
