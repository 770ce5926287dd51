/*
 * Shows a tree of category nodes as a flat RecyclerView list, one row per visible node, indented
 * by depth, and lets the user expand and collapse, add, remove, mark a default and drag nodes to
 * reorder or nest them. Two structures are kept in step: the adapter's row list mData holds
 * visible nodes in display order, while each node's parent and child links hold the tree, and most
 * methods edit both and then notify the adapter. A drag runs as onSelectedChanged, which records
 * dragNode and dragStartPosition, then onMove, which swaps rows or marks dropTarget by overlap,
 * then clearView. clearView nests the node into dropTarget or re-links it from its new neighbours
 * through applyDrop, then restores any rows stashed in pendingChildren. defaultPosition follows
 * the row whose node carries isDefault.
 */
package com.altatro.dict.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.util2.TreeDataSource;

import adapter.DragCallbackBase;

import codec.StringDecoder;

/**
 *
 * 树形结构数据适配器
 */
public class TreeNodeAdapter extends BaseMultiItemQuickAdapter<app.strings.CategoryTreeNode, BaseViewHolder> {
    /**
     * Sole view type registered with the multi-item base adapter; every row uses the same layout.
     */
    public static final int TYPE_NODE = 0;
    /**
     * Shared, stateless renderer; its private constructor means this is the only instance.
     */
    public static final @NonNull NodeRenderer RENDERER = new NodeRenderer();
    private @Nullable ItemTouchHelper touchHelper;

    private @Nullable app.strings.CategoryTreeNode dragNode;
    private @Nullable app.strings.CategoryTreeNode dropTarget;
    private boolean dragging;
    private final @NonNull Activity activity;
    private final @NonNull TreeDataSource treeHelper;
    /**
     * Row of the last long-press, or -1 when none is pending; read once through
     * consumeClickedPosition.
     */
    private int clickedPosition;
    /**
     * Layout position where the current drag began, or -1 outside a drag; clearView compares it
     * with the final row to decide whether the tree must be re-linked.
     */
    private int dragStartPosition;

    /**
     * Row of the default node, or -1 for none; convert overwrites it whenever a default row is
     * bound.
     */
    private int defaultPosition;
    private @NonNull ArrayList<app.strings.CategoryTreeNode> originalData;
    private @NonNull ArrayList<app.strings.CategoryTreeNode> displayData;
    /**
     * Descendant rows taken out of the list when a drag starts on an expanded node, held until
     * flushPendingChildren puts them back under the dragged row.
     */
    private final @NonNull ArrayList<app.strings.CategoryTreeNode> pendingChildren;
    private @Nullable RecyclerView recyclerView;

    public static final class NodeRenderer {
        private NodeRenderer() {
        }

        /**
         * Leaves show neither the toggle nor the state icon; for other nodes the icon reflects
         * expanded state only when children exist, so an expanded node with no children gets the
         * collapsed icon.
         */
        public final void applyIcons(@NonNull RecyclerView.ViewHolder holder, @NonNull app.strings.CategoryTreeNode node, @NonNull Context context) {
            View toggle = holder.itemView.findViewById(R.id.T7);
            if (toggle != null) {
                toggle.setVisibility(node.isLeaf() ? View.GONE : View.VISIBLE);
            }
            ImageView checkbox = (ImageView) holder.itemView.findViewById(R.id.S7);
            if (checkbox != null) {
                checkbox.setVisibility(node.isLeaf() ? View.GONE : View.VISIBLE);
                int iconRes = node.isExpanded() && !node.getChildren().isEmpty() ?
                        R.drawable.ﹶˊ : R.drawable.ﹶˑ;
                checkbox.setImageResource(iconRes);
            }
        }
    }

    /**
     * Builds an adapter with empty lists and no RecyclerView, so no drag helper is attached and
     * addNode does not scroll.
     */
    public TreeNodeAdapter(@NonNull Activity activity) {
        super(null);
        this.activity = activity;
        addItemType(TYPE_NODE, R.layout.ˊﹶ);
        treeHelper = new TreeDataSource();
        clickedPosition = -1;
        dragStartPosition = -1;
        defaultPosition = -1;
        originalData = new ArrayList<>();
        displayData = new ArrayList<>();
        pendingChildren = new ArrayList<>();
    }

    public TreeNodeAdapter(@NonNull ArrayList<app.strings.CategoryTreeNode> nodes, @NonNull Activity activity,
                           @NonNull RecyclerView recycler, boolean preserveOriginal) {
        this(activity);
        // With preserveOriginal the tree is deep-copied and flattened into a separate display
        // list; otherwise the caller's list serves as both, so later row edits change it directly.
        if (preserveOriginal) {
            originalData = treeHelper.copyTree(nodes);
            displayData = treeHelper.flatten(originalData);
        } else {
            originalData = nodes;
            displayData = nodes;
        }
        recyclerView = recycler;
        // Needs recyclerView set just above, since the touch helper attaches to it.
        setupDragHelper();
        setNewData(displayData);
    }

    /**
     * Rebuilds the rows from the tree as ordered by flattenVisible, so rows reflect the node links
     * again after structural edits.
     */
    public void rebuildDisplayData() {
        ArrayList<app.strings.CategoryTreeNode> visibleRoots = flattenVisible();
        displayData = treeHelper.flatten(visibleRoots);
        setNewData(displayData);
    }

    public void clearDefaultPosition() {
        if (defaultPosition != -1) {
            // Assumes defaultPosition is still a valid row index.
            mData.get(defaultPosition).isDefault = false;
            defaultPosition = -1;
        }
    }

    /**
     * A leaf only loses its row. For an inner node the children move up to the node's parent; a
     * root's children get a null parent and become roots. If the node was expanded its children
     * already have rows, so only its own row goes; if collapsed, the children are inserted just
     * below it first so they take its place.
     */
    public void removeNode(@NonNull app.strings.CategoryTreeNode node) {
        int position = mData.indexOf(node);
        ArrayList<app.strings.CategoryTreeNode> children = node.getChildren();
        if (children.isEmpty()) {
            mData.remove(position);
            notifyItemRemoved(position);
            detachNode(node);
        } else {
            app.strings.CategoryTreeNode parent = node.getParent();
            for (app.strings.CategoryTreeNode child : children) {
                child.setParent(parent);
                if (parent != null) {
                    parent.addChild(child);
                }
            }
            if (node.isExpanded()) {
                mData.remove(position);
            } else {
                mData.addAll(position + 1, children);
                mData.remove(position);
            }
            detachNode(node);
            notifyDataSetChanged();
        }
    }

    public @NonNull Activity getActivity() {
        return activity;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    /**
     * Returns the stored row and resets it to -1, so a second call without a new long-press yields
     * -1.
     */
    public int consumeClickedPosition() {
        int position = clickedPosition;
        clickedPosition = -1;
        return position;
    }

    public @NonNull ArrayList<app.strings.CategoryTreeNode> flattenVisible() {
        ArrayList<app.strings.CategoryTreeNode> result = new ArrayList<>();
        // Works on a copy of the rows, so ordering the roots cannot change mData itself.
        for (app.strings.CategoryTreeNode root : treeHelper.orderRoots(new ArrayList<>(mData))) {
            TreeDataSource.appendWithChildren(result, root);
        }
        return result;
    }

    public void moveNodeInto(@Nullable app.strings.CategoryTreeNode source, @NonNull app.strings.CategoryTreeNode target) {
        if (source == null) {
            return;
        }
        int fromPosition = mData.indexOf(source);
        int toPosition = mData.indexOf(target);
        // Only when the source lies above the target are the two rows swapped before nesting.
        if (fromPosition < toPosition) {
            Collections.swap(mData, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
        detachNode(source);
        // The source becomes the target's first child.
        target.addChildAt(source, 0);
        source.setParent(target);
        // A target that just got its first child is expanded so the new child stays visible.
        if (target.getChildren().size() == 1) {
            target.setExpanded(true);
        }
        if (target.isExpanded()) {
            notifyItemChanged(fromPosition);
        } else {
            // A collapsed target hides its children, so the source row is removed.
            int index = getData().indexOf(source);
            getData().remove(source);
            notifyItemRemoved(index);
        }
        notifyItemChanged(toPosition);
    }

    /**
     * The old default is cleared only when still in range; an out-of-range or -1 position leaves
     * no new default set.
     */
    public void selectDefault(int position) {
        if (defaultPosition != -1 && defaultPosition < mData.size()) {
            mData.get(defaultPosition).isDefault = false;
            notifyItemChanged(defaultPosition);
        }
        if (position != -1 && position < mData.size()) {
            defaultPosition = position;
            mData.get(defaultPosition).isDefault = true;
            notifyItemChanged(defaultPosition);
        }
    }

    /**
     * Expects the node's expanded flag to hold the new state already. Newly expanded with
     * isTapOnly inserts the children gathered by collectChildren below the row; newly collapsed
     * removes every following row deeper than the node. An expanded node with isTapOnly false
     * changes nothing.
     */
    public void toggleExpand(int position, boolean isTapOnly) {
        app.strings.CategoryTreeNode clicked = displayData.get(position);
        if (clicked.getChildren().isEmpty()) {
            return;
        }
        if (clicked.isExpanded()) {
            if (isTapOnly) {
                ArrayList<app.strings.CategoryTreeNode> childrenList = TreeDataSource.collectChildren(clicked);
                mData.addAll(position + 1, childrenList);
                notifyItemRangeInserted(position + 1, childrenList.size());
                return;
            }
        } else {
            int lastExpandedIndex = position + 1;
            int additionStartIndex = mData.size();
            // Finds the first later row at the node's depth or shallower, which ends its visible
            // subtree. Example: node at row 2 of depth 1, rows 3 and 4 of depth 2, row 5 of depth
            // 1 gives 5, so rows 3 to 4 go and the removed count is 5 - 2 - 1 = 2.
            for (int i = position + 1; i < mData.size(); i++) {
                if (mData.get(i).getDepth() <= clicked.getDepth()) {
                    additionStartIndex = i;
                    break;
                }
            }
            // In a drag the removed rows are kept so they can be restored under the node after the
            // drop.
            if (!isTapOnly) {
                pendingChildren.addAll(mData.subList(lastExpandedIndex, additionStartIndex));
            }
            mData.removeAll(mData.subList(lastExpandedIndex, additionStartIndex));
            notifyItemRangeRemoved(lastExpandedIndex, additionStartIndex - position - 1);
            return;
        }
    }

    public void detachNode(@NonNull app.strings.CategoryTreeNode node) {
        // The parent is read before unlinking so its row can be redrawn afterwards, for example to
        // update its toggle icon.
        app.strings.CategoryTreeNode parent = node.getParent();
        node.removeFromParent();
        if (parent != null) {
            notifyItemChanged(mData.indexOf(parent));
        }
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
    }

    /**
     * A null parent makes the node a root in row 0; otherwise it is linked under the parent and
     * gets a row only if the parent is expanded.
     */
    public void addNode(@NonNull app.strings.CategoryTreeNode newNode, @Nullable app.strings.CategoryTreeNode parent) {
        if (parent == null) {
            int totalCount = mData.size();
            // Inserting at row 0 shifts the old default down one row, for example from 3 to 4,
            // unless the new node is itself the default, when the old flag is cleared.
            if (defaultPosition >= 0 && defaultPosition < totalCount) {
                if (newNode.isDefault) {
                    mData.get(defaultPosition).isDefault = false;
                    notifyItemChanged(defaultPosition);
                } else {
                    defaultPosition++;
                }
            }
            mData.add(0, newNode);
            notifyItemInserted(0);
            treeHelper.register(newNode);
            if (recyclerView != null) {
                // Posted so the scroll runs after the insertion has been laid out.
                recyclerView.post(() -> {
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                });
            }
        } else {
            parent.addChild(newNode);
            newNode.setParent(parent);
            treeHelper.register(newNode);
            if (parent.isExpanded()) {
                // Places the row at the parent's row plus its child count. Example: parent at row
                // 2 now holding 3 children gives row 5.
                mData.add(mData.indexOf(parent) + parent.getChildren().size(), newNode);
                notifyItemInserted(mData.indexOf(parent) + parent.getChildren().size());
            }
            notifyItemChanged(mData.indexOf(parent));
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull app.strings.CategoryTreeNode bookmarkItem) {
        //绑定每个item的张开状态，和子节点有关系
        if (bookmarkItem.isDefault) {
            // Binding records the default row, keeping defaultPosition in line with the visible
            // list.
            defaultPosition = holder.getLayoutPosition();
            EuUtil.applyBadgeStyle(holder.getView(R.id.jt), EuUtil.getThemeColor(activity), 2.0F, 1.0F);
            holder.setVisible(R.id.jt, true);
        } else {
            holder.setGone(R.id.jt, false);
        }
        renderItem(holder, bookmarkItem, mContext);
        // Indents 50 pixels per level below the first; depth 3 gives 100.
        holder.itemView.setPadding((bookmarkItem.getDepth() - 1) * 50, 0, 0, 0);
        holder.setText(R.id.z6, bookmarkItem.name);
        holder.getView(R.id.X7).setOnClickListener(v -> {
            if (bookmarkItem.getChildren().isEmpty()) {
                return;
            }
            // Flips the flag before toggleExpand, which acts on the new state.
            bookmarkItem.setExpanded(!bookmarkItem.isExpanded());
            int position = holder.getLayoutPosition();
            toggleExpand(position, true);
            renderItem(holder, bookmarkItem, mContext);
        });
        holder.getView(R.id.X7).setOnLongClickListener(v -> {
            // Stored for the context-menu handler, which reads it through consumeClickedPosition.
            clickedPosition = holder.getLayoutPosition();
            holder.getView(R.id.X7).showContextMenu();
            return true;
        });
        holder.getView(R.id.O7).setOnLongClickListener(v -> {
            // Ignores long-presses while a drag is already running.
            if (!dragging) {
                startDrag(holder);
            }
            return true;
        });
    }

    /**
     * Returns the vertical overlap of the two views' on-screen rectangles as a fraction of b's
     * height. Example: a from 100 to 200, b from 150 to 250 with height 100 gives 50 / 100 = 0.5.
     */
    private float calcOverlapRatio(@NonNull View a, @NonNull View b) {
        Rect rectA = new Rect();
        a.getGlobalVisibleRect(rectA);
        Rect rectB = new Rect();
        b.getGlobalVisibleRect(rectB);
        int overlap = (int) Math.max(
                0.0,
                Math.min(rectA.bottom, rectB.bottom) - Math.max(rectA.top, rectB.top)
        );
        return (float) overlap / b.getHeight();
    }

    private void clearElevations() {
        // Touches only attached child views; without a layout manager nothing is reset.
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            for (int index = 0; index < recyclerView.getChildCount(); index++) {
                View child = recyclerView.getChildAt(index);
                child.setElevation(0);
                child.setTranslationZ(0);
            }
        }
    }

    private void resetItemBackgrounds() {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            for (int index = 0; index < recyclerView.getChildCount(); index++) {
                recyclerView.getChildAt(index).setBackgroundColor(
                        EuUtil.getAttrColor(activity, R.attr.ʽﹶ)
                );
            }
        }
    }

    private void setupDragHelper() {
        touchHelper = new ItemTouchHelper(new DragCallbackBase() {
            // Joins the names of all listed nodes.
            private String describeData() {
                // The separator is placed only between entries, never before the first or after
                // the last.
                String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder builder = new StringBuilder();
                List<app.strings.CategoryTreeNode> data = getData();
                for (int index = 0; index < data.size(); index++) {
                    if (index > 0) {
                        builder.append(separator);
                    }
                    builder.append(data.get(index).name);
                }
                return builder.toString();
            }

            @Override
            public RecyclerView.ViewHolder chooseDropTarget(
                    RecyclerView.ViewHolder dragging,
                    List<RecyclerView.ViewHolder> overlapping,
                    int bPosition,
                    int bPosition2) {
                // With one candidate it is taken directly instead of letting the base class
                // choose.
                if (overlapping.size() == 1) {
                    return overlapping.get(0);
                }
                return super.chooseDropTarget(dragging, overlapping, bPosition, bPosition2);
            }

            @Override
            public float getMoveThreshold(RecyclerView.ViewHolder holder) {
                // The dragged row must move 30 percent of its size before onMove is considered.
                return 0.3f;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                // Drags in all four directions; the zero allows no swipe.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(
                    RecyclerView recyclerView,
                    RecyclerView.ViewHolder source,
                    RecyclerView.ViewHolder target) {
                // Here fromPosition is the target's row and toPosition the dragged row's.
                final int fromPosition = target.getAdapterPosition();
                final int toPosition = source.getAdapterPosition();

                float overlapRatio = calcOverlapRatio(source.itemView, target.itemView);
                if (fromPosition == toPosition) {
                    return true;
                }
                // A jump of more than one row moves dragNode straight to the target's row without
                // checking overlap.
                if (Math.abs(fromPosition - toPosition) > 1) {
                    getData().remove(dragNode);
                    getData().add(fromPosition, dragNode);
                    notifyItemMoved(toPosition, fromPosition);
                    return true;
                }

                // A partial overlap marks the target as new parent, a large one swaps the two items
                if (overlapRatio < 0.5) {
                    dropTarget = null;
                    resetItemBackgrounds();
                }
                // Exactly 0.5 or 0.8 falls into no branch, so the earlier dropTarget choice
                // stands.
                if (overlapRatio > 0.5 && overlapRatio < 0.8) {
                    dropTarget = mData.get(fromPosition);
                    highlightHolder((BaseViewHolder) target);
                } else if (overlapRatio > 0.8) {
                    dropTarget = null;
                    resetItemBackgrounds();
                    Collections.swap(getData(), toPosition, fromPosition);
                    notifyItemMoved(toPosition, fromPosition);
                }
                return true;
            }

            @Override
            public void clearView(RecyclerView rv, RecyclerView.ViewHolder holder) {
                super.clearView(rv, holder);
                dragging = false;
                holder.itemView.setAlpha(1f);

                // The dragged node's final row decides between nesting and re-linking, and must be
                // read before the drag fields are reset below.
                int pos = mData.indexOf(dragNode);
                if (dropTarget != null) {
                    moveNodeInto(dragNode, dropTarget);
                } else if (pos != dragStartPosition) {
                    applyDrop(pos);
                }
                // Runs after the node has settled so stashed descendants are reinserted under its
                // final row.
                flushPendingChildren();
                dragStartPosition = -1;
                dragNode = null;
                dropTarget = null;

                clearElevations();
                resetItemBackgrounds();
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (viewHolder != null) {
                    dragging = true;
                    viewHolder.itemView.setAlpha(0.9f);

                    dragStartPosition = viewHolder.getLayoutPosition();
                    // The node is taken from the row list at the drag's starting position.
                    dragNode = mData.get(dragStartPosition);

                    if (mData.get(dragStartPosition).isExpanded()) {
                        mData.get(dragStartPosition).expand_state = 1;
                        renderItem(
                                (BaseViewHolder) viewHolder,
                                mData.get(dragStartPosition),
                                mContext
                        );
                        toggleExpand(dragStartPosition, false);
                    }
                    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                        raiseHolder((BaseViewHolder) viewHolder);
                    }
                }
            }
        });

        touchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * If the row above is deeper than the row below, the node joins the below row's parent, right
     * after the above node's index there. Otherwise it is only reinserted, and only when below is
     * a child of above.
     */
    private void reparentNode(
            @NonNull app.strings.CategoryTreeNode movingNode,
            @NonNull app.strings.CategoryTreeNode circleRoot,
            @NonNull app.strings.CategoryTreeNode dragNewParent,
            int distFrom,
            int distTo,
            int dragNewParentPosition) {
        app.strings.CategoryTreeNode parentNode = (distFrom > distTo) ? dragNewParent : circleRoot;
        if (Objects.equals(parentNode, dragNewParent)) {
            if (dragNewParent.getParent() != null) {
                dragNewParent.getParent()
                        .addChildAt(movingNode, dragNewParent.getParent().getChildren()
                                .indexOf(circleRoot) + 1);
                movingNode.setParent(dragNewParent.getParent());
            }
        } else if (Objects.equals(dragNewParent.getParent(), circleRoot)) {
            reinsertNode(movingNode, dragNewParentPosition, distFrom);
        }
    }

    /**
     * Moves the node to the end of the subtree that starts after row distFrom, using distNewFrom
     * as the depth bound. Example: distFrom 2, rows 3 and 4 deeper, row 5 at or above the bound
     * gives endPos 4.
     */
    private void reinsertNode(@NonNull app.strings.CategoryTreeNode node, int distFrom, int distNewFrom) {
        int endPos = -1;
        //寻找node子节点在树中展开的距离，跳过整个子节点树，找到新位置
        for (int p = distFrom + 1; p < mData.size(); p++) {
            if (mData.get(p).getDepth() <= distNewFrom) {
                endPos = p;
                break;
            }
        }
        if (endPos < 0) {
            endPos = mData.size();
        } else {
            endPos = endPos - 1;
        }

        mData.remove(node);

        // Removing the node may shorten the list below endPos; then it is appended.
        if (mData.size() < endPos) {
            mData.add(node);
        } else {
            mData.add(endPos, node);
        }
        notifyDataSetChanged();
    }

    private void raiseHolder(@NonNull BaseViewHolder holder) {
        holder.itemView.setElevation(16f);
        holder.itemView.setTranslationZ(16f);
    }

    private void highlightHolder(@NonNull BaseViewHolder holder) {
        holder.itemView.setBackgroundColor(
                EuUtil.getAttrColor(activity, R.attr.ᴵי)
        );
    }

    private void startDrag(@NonNull BaseViewHolder holder) {
        if (touchHelper != null) {
            touchHelper.startDrag(holder);
        }
    }

    /**
     * Only a dragNode still in the rows gets its stashed rows back and stays expanded; otherwise
     * it is marked collapsed. The stash is emptied either way.
     */
    private void flushPendingChildren() {
        if (!pendingChildren.isEmpty()) {
            if (dragNode != null) {
                if (mData.contains(dragNode)) {
                    int itemPosition = getData().indexOf(dragNode);
                    notifyItemChanged(itemPosition);
                    dragNode.setExpanded(true);
                    getData().addAll(itemPosition + 1, pendingChildren);
                    notifyItemRangeInserted(itemPosition + 1, pendingChildren.size());
                } else {
                    dragNode.setExpanded(false);
                }
            }
            pendingChildren.clear();
        }
    }

    private void applyDrop(int pos) {
        if (dragNode != null) {
            // Holds the depth before the move; a change afterwards redraws the row at pos.
            int newDepth = dragNode.getDepth();
            detachNode(dragNode);

            // A drop at row 0 leaves the node detached from any parent.
            if (pos != 0) {
                // The last row has no row below, so only the previous row is used.
                if (pos == mData.size() - 1) {
                    attachToPrevious(dragNode, pos - 1, newDepth);
                } else {
                    moveBetweenSiblings(dragNode, pos, newDepth);
                }
            }
            if (newDepth != dragNode.getDepth()) {
                notifyItemChanged(pos);
            }
        }
    }

    private void attachToPrevious(
            @NonNull app.strings.CategoryTreeNode node,
            int newPosition,
            int newDepth) {
        int dragNewParentDepth = mData.get(newPosition).getDepth();
        // Re-linking happens only when neither the node's old depth nor the previous row's depth
        // is 1; otherwise the node stays detached.
        if (newDepth != 1 && dragNewParentDepth != 1) {
            app.strings.CategoryTreeNode parent = mData.get(newPosition).getParent();
            if (parent != null) {
                parent.addChild(node);
                node.setParent(parent);
            }
        }
    }

    private void moveBetweenSiblings(
            @NonNull app.strings.CategoryTreeNode node,
            int newPosition,
            int newDepth) {
        app.strings.CategoryTreeNode above = mData.get(newPosition - 1);
        app.strings.CategoryTreeNode below = mData.get(newPosition + 1);

        int distAbove = above.getDepth();
        int distBelow = below.getDepth();

        // Picks the new parent from the neighbours' depths: equal depths join above's parent after
        // above; otherwise whichever neighbour matches the node's old depth decides, and if
        // neither matches reparentNode handles it.
        if (distAbove == distBelow) {
            app.strings.CategoryTreeNode parent = above.getParent();
            if (parent != null) {
                parent.addChildAt(node, parent.getChildren().indexOf(above) + 1);
                node.setParent(parent);
            }
        } else if (distAbove == newDepth) {
            moveIntoSibling(node, above, below, newPosition, distAbove);
        } else if (distBelow == newDepth) {
            moveAfterSibling(node, below, above);
        } else {
            reparentNode(node, above, below, distAbove, distBelow, newPosition);
        }
    }

    private void moveAfterSibling(
            @NonNull app.strings.CategoryTreeNode node,
            @NonNull app.strings.CategoryTreeNode below,
            @NonNull app.strings.CategoryTreeNode above) {
        app.strings.CategoryTreeNode parent = below.getParent();
        if (parent != null) {
            // If above is not among the parent's children, indexOf gives -1 and the node goes
            // first.
            parent.addChildAt(node, parent.getChildren().indexOf(above) + 1);
            node.setParent(parent);
        }
    }

    private void moveIntoSibling(
            @NonNull app.strings.CategoryTreeNode node,
            @NonNull app.strings.CategoryTreeNode above,
            @NonNull app.strings.CategoryTreeNode below,
            int newPosition,
            int distAbove) {
        app.strings.CategoryTreeNode parent = above.getParent();
        if (parent != null) {
            parent.addChild(node);
            node.setParent(parent);
        }

        // When below is above's child, the row is moved past above's visible subtree.
        if (Objects.equals(below.getParent(), above)) {
            reinsertNode(node, newPosition, distAbove);
        }
    }

    /**
     * 根据节点状态，渲染不同的节点
     */
    public static void renderItem(@NonNull RecyclerView.ViewHolder holder,
                                  @NonNull app.strings.CategoryTreeNode nodeData,
                                  @NonNull Context mContext) {
        // Shared by convert and the expand and drag handlers so icons update in place without a
        // full rebind.
        RENDERER.applyIcons(holder, nodeData, mContext);
    }
}
