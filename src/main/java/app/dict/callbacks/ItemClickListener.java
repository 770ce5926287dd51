/*
 * BaseQuickAdapter item-click listener for a BookCenterFragment. The adapter passes itself, the
 * clicked item view and the item's position to the native onItemClick.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookCenterFragment bridge;

    static {
        NativeUtil.classes3Ini0(369);
    }

    public ItemClickListener(BookCenterFragment fragment) {
        super();
        this.bridge = fragment;
    }

    @Override  // com.chad.library.adapter.base.BaseQuickAdapter$OnItemClickListener
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
