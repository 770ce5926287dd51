/*
 * BaseQuickAdapter child-click listener bound to a BookCenterFragment. The adapter calls
 * onItemChildClick with the tapped child view and its item position, and all handling happens in
 * native code.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final BookCenterFragment bridge;

    static {
        NativeUtil.classes3Ini0(2624);
    }

    public ItemChildClickListener(BookCenterFragment fragment) {
        super();
        this.bridge = fragment;
    }

    @Override  // com.chad.library.adapter.base.BaseQuickAdapter$OnItemChildClickListener
    public final native void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
