/*
 * Item click listener for BaseQuickAdapter holding a TransStylesLibActivity and its StyleAdapter;
 * onItemClick is native and receives the adapter, the clicked view and the item position.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.TransStylesLibActivity;

public final class StyleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TransStylesLibActivity activity;
    public final TransStylesLibActivity.StyleAdapter adapter;

    /**
     * The position i is the one BaseQuickAdapter reports for the clicked item.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i);

    static {
        NativeUtil.classes3Ini0(2647);
    }

    public StyleItemClickListener(TransStylesLibActivity transStylesLibActivity, TransStylesLibActivity.StyleAdapter styleAdapter) {
        this.activity = transStylesLibActivity;
        this.adapter = styleAdapter;
    }
}
