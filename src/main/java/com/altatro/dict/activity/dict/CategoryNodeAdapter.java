/*
 * Tree adapter for category nodes that keeps one node selected, sharing that choice with
 * StudyCategoryListActivity through its selectedItem and spinner fields. Row binding is native.
 * onCategoryClick moves the selection, refreshes the old and new rows, and rebuilds the activity's
 * spinner titles to match.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.util.TreeNodeAdapter;

import java.util.ArrayList;

import app.strings.CategoryTreeNode;

class CategoryNodeAdapter extends TreeNodeAdapter {

    final StudyCategoryListActivity activity;
    static {
        NativeUtil.classes3Ini0(1063);
    }

    CategoryNodeAdapter(final StudyCategoryListActivity activity,ArrayList<CategoryTreeNode> categoryTreeNodes, Activity obj, RecyclerView r,boolean isExpand) {
        super(categoryTreeNodes, obj, r, isExpand);
        this.activity = activity;
    }

    @Override
    protected native void convert(BaseViewHolder holder, CategoryTreeNode data);

    /**
     * A click on the node that is already selected does nothing. Otherwise the old selection's
     * index is looked up before selectedItem is overwritten, so that the previous row can still be
     * found and redrawn; the clicked row is then refreshed by its layout position.
     */
    public static void onCategoryClick(CategoryNodeAdapter adapter,CategoryTreeNode data, BaseViewHolder holder, View view) {
        if (!(adapter.activity.selectedItem == data)) {
            adapter.notifyItemChanged((adapter.getData()).indexOf(adapter.activity.selectedItem));
            adapter.activity.selectedItem = data;
            adapter.notifyItemChanged(holder.getLayoutPosition());
            // The spinner's second title becomes the clicked node's name. Because selectedItem was
            // just set to data, the default position is 1 unless data itself is null.
            adapter.activity. spinner.titleList(new String[]{adapter.activity. getString(R.string.d), data.name})
                    .defaultValuePos(adapter.activity.selectedItem == null ? 0 : 1).build();
        }
    }
}
