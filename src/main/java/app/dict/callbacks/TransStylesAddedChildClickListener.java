/*
 * Handles clicks on child views inside BaseQuickAdapter items for a TransStylesAddedActivity.
 * Native onItemChildClick gets the adapter, the child view and the item position.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TransStylesAddedActivity;

public final class TransStylesAddedChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TransStylesAddedActivity activity;

    static {
        NativeUtil.classes3Ini0(2376);
    }

    public TransStylesAddedChildClickListener(TransStylesAddedActivity transStylesAddedActivity) {
        this.activity = transStylesAddedActivity;
    }

    /**
     * The view is the child that was tapped, not the whole item, under the child-click contract.
     */
    @Override
    public final native void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
