/*
 * Shows a category tree as a flat list, with each row indented by its level and given an expand
 * control. Collapsing a node removes the run of deeper rows that follows it. Expanding inserts the
 * node's collected children right after it. Either way, the order from treeNodeHelper is then
 * saved through JniApi. convert binds one row: indent, icons, name, count, default badge,
 * selection colors and a mask color chosen by app variant.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.TreeNodeAdapter;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.util2.TreeDataSource;

import app.strings.CategoryTreeNode;

import app.core.EnvironmentUtil;

public final class StudyListDictAdapter extends BaseMultiItemQuickAdapter<CategoryTreeNode, BaseViewHolder> {

    /**
     * The list given to the superclass constructor, kept for getDictList.
     */
    private final List<CategoryTreeNode> dictList;
    private final TreeDataSource treeNodeHelper;

    public StudyListDictAdapter(List<CategoryTreeNode> dictList, TreeDataSource treeDataSource) {
        super(dictList);

        this.dictList = dictList;
        this.treeNodeHelper = treeDataSource;
        // Every row uses view type 0 with this one layout.
        addItemType(0, R.layout.ᵎˏ);
    }

    /**
     * Expects the node's expanded flag to be toggled already: false means collapse and true means
     * expand. A node without children changes nothing and skips the save.
     */
    private void notifyItemExpand(final CategoryTreeNode cur, int position) {
        if (cur.getChildren().isEmpty()) {
            return;
        }

        if (!cur.isExpanded()) {
            // Example: a node at position 2 with depth 1, rows 3 and 4 at depth 2 and row 5 at
            // depth 1 give begin 3 and end 5, so two rows go. If no shallower row follows, end
            // stays at the list size.
            int begin = position + 1;
            int end = mData.size();
            int size = mData.size();
            for (int i = begin; i < size; i++) {
                if (mData.get(i).getDepth() <= cur.getDepth()) {
                    end = i;
                    break;
                }
            }

            mData.removeAll(mData.subList(begin, end));
            // end - position - 1 equals end - begin, the number of rows just removed.
            notifyItemRangeRemoved(begin, end - position - 1);

        } else {
            // Children are inserted at position + 1 in the order collectChildren returns them.
            ArrayList<CategoryTreeNode> childrens = TreeDataSource.collectChildren(cur);
            int pos = position + 1;
            mData.addAll(pos, childrens);
            notifyItemRangeInserted(pos, childrens.size());
        }

        // 重新保存排序
        JniApi.saveCusCategoryListOrder(JniApi.ptr_Customize(), new ArrayList<>(treeNodeHelper.orderedNodes()));
    }

    public List<CategoryTreeNode> getDictList() {
        return dictList;
    }

    public TreeDataSource getTreeNodeHelper() {
        return treeNodeHelper;
    }

    public void setExpandListener(final BaseViewHolder holder, final CategoryTreeNode node) {
        // The layout position is read at click time, so the row's current index is used even after
        // earlier inserts or removals.
        holder.getView(R.id.gf).setOnClickListener(view -> {
            if (node == null || node.getChildren().isEmpty()) {
                return;
            }
            node.setExpanded(!node.isExpanded());
            // The flag flips first because notifyItemExpand reads it to choose between removing
            // and inserting rows.
            notifyItemExpand(node, holder.getLayoutPosition());

            // 切换UI折叠/未折叠
            TreeNodeAdapter.NodeRenderer renderer = TreeNodeAdapter.RENDERER;
            Context context = holder.itemView.getContext();
            renderer.applyIcons(holder, node, context);
        });

        // R.id.hf may be absent from the row, hence the null check; its clicks are forwarded to
        // R.id.gf.
        View v = holder.getView(R.id.hf);
        if (v != null) {
            v.setOnClickListener(view -> {
                // 组件可见,并响应点击事件
                if (holder.getView(R.id.gf).getVisibility() == View.VISIBLE) {
                    holder.getView(R.id.gf).performClick();
                }
            });
        }
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CategoryTreeNode node) {
        if (node == null) {
            return;
        }

        // Indent comes from treeNodeHelper's level, 50 px for each level past the first: level 1
        // gets 0 and level 3 gets 100.
        int level = treeNodeHelper.levelOf(node.id);

        holder.itemView.setPadding((level - 1) * 50, 0, 0, 0);
        if (level == 1) {
            // setGone with false hides R.id.zo on top-level rows.
            holder.setGone(R.id.zo, false);
        } else {
            holder.setVisible(R.id.zo, true);
        }

        // Listeners are attached again on every bind because a holder can be reused for another
        // node.
        setExpandListener(holder, node);

        // 切换UI折叠/未折叠
        TreeNodeAdapter.NodeRenderer renderer = TreeNodeAdapter.RENDERER;
        Context context = holder.itemView.getContext();
        renderer.applyIcons(holder, node, context);

        holder.setText(R.id.TH, node.name);

        int count = node.count();
        // The count is formatted into the R.string.n pattern.
        holder.setText(R.id.VH, String.format(holder.itemView.getContext().getString(R.string.n), count));

        // 设置"默认"UI是否显示
        holder.setVisible(R.id.RH, node.isDefault);

        // Selected rows tint both the name and the R.id.zo icon with the theme color; other rows
        // use the attribute color.
        if (node.isSelect) {
            holder.setTextColor(R.id.TH, EuUtil.getThemeColor(mContext));
            ((ImageView)holder.getView(R.id.zo)).setColorFilter(EuUtil.getThemeColor(mContext));
        } else {
            holder.setTextColor(R.id.TH, EuUtil.getAttrColor(mContext, R.attr.ᴵˏ));
            ((ImageView)holder.getView(R.id.zo)).setColorFilter(EuUtil.getAttrColor(mContext, R.attr.ᴵˏ));
        }
        holder.setChecked(R.id.Ye, node.isSelect);
        EuUtil.setBorderBackground(holder.getView(R.id.RH), EuUtil.getThemeColor(mContext), 4.0F, 1.0F);
        // Registers R.id.Ye so its clicks reach the adapter's item-child click listener.
        holder.addOnClickListener(R.id.Ye);

        View mask = holder.getView(R.id.P2);
        // The mask background takes one of two theme attributes, depending on the app variant.
        if (EnvironmentUtil.isPrimaryVariant(holder.itemView.getContext())) {
            mask.setBackgroundColor(EuUtil.getAttrColor(holder.itemView.getContext(), R.attr.ʾʻ));
        } else {
            mask.setBackgroundColor(EuUtil.getAttrColor(holder.itemView.getContext(), R.attr.ˉˆ));
        }
    }

}
