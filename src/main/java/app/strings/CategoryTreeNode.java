package app.strings;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.CategoryItem;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tree-structured view model for category nodes.
 */
public final class CategoryTreeNode extends CategoryItem implements MultiItemEntity {
    private int itemType;

    /** Parent pointer (nullable). Defaults to no parent. */
    @Nullable
    private CategoryTreeNode parent;

    @NonNull
    private final ArrayList<CategoryTreeNode> children = new ArrayList<>();

    public CategoryTreeNode(long id, long parent_id, @NonNull String name, int expand) {
        super(id, parent_id, name, expand);
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public final void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public final void addChild(@NonNull CategoryTreeNode child) {
        children.add(child);
    }

    public final void addChildAt(@NonNull CategoryTreeNode child, int index) {
        children.add(index, child);
    }

    public final int indexOfChild(@NonNull CategoryTreeNode child) {
        return children.indexOf(child);
    }

    @NonNull
    public final ArrayList<CategoryTreeNode> getChildren() {
        return children;
    }

    /** Depth relative to root (root = 1). */
    public final int getDepth() {
        CategoryTreeNode p = parent;
        return (p == null) ? 1 : p.getDepth() + 1;
    }

    @Nullable
    public final CategoryTreeNode getParent() {
        return parent;
    }

    public final int getItemKind() {
        return itemType;
    }

    public final boolean isExpanded() {
        return expand_state == 0;
    }

    public final boolean isLeaf() {
        return getChildren().size() == 0;
    }

    /** True if every ancestor is expanded. Root is considered always visible. */
    public final boolean isVisibleInTree() {
        CategoryTreeNode p = parent;
        if (p == null) return true; // root node
        // Walk up while current has a parent; stop if any ancestor is collapsed
        CategoryTreeNode pt = p;
        while (pt != null && pt.isExpanded()) {
            pt = pt.parent;
        }
        return pt == null;
    }

    public final void removeChild(@NonNull CategoryTreeNode child) {
        children.remove(child);
    }

    /**
     * Detaches from the current parent. Returns true if a detachment occurred.
     * If no parent is currently set, returns false.
     */
    public final boolean removeFromParent() {
        CategoryTreeNode p = parent;
        if (p == null) return false;
        p.removeChild(this);
        setParent(null);
        return true;
    }

    public final void setChildAt(@NonNull CategoryTreeNode child, int index) {
        if (index < children.size()) {
            children.set(index, child);
        }
    }

    /** Expanded is stored as 0, collapsed as 1. */
    public final void setExpanded(boolean expand) {
        expand_state = (expand ? 0 : 1);
    }

    /**
     * Sets the parent linking. If parent is null or equals this node, clears parent and resets parent_id to -1.
     */
    public final void setParent(@Nullable CategoryTreeNode p) {
        if (p == null || Intrinsics.areEqual(p, this)) {
            parent_id = -1L;
            parent = null;
            return;
        }
        parent = p;
        parent_id = p.id;
    }

    /**
     * Copy-like ctor: new node from an existing CategoryItem.
     */
    public CategoryTreeNode(@NonNull CategoryItem source) {
        this(source.id, source.parent_id, source.name, source.expand_state);
        isDefault = source.isDefault;
        isSelect = source.isSelect;
    }

    /**
     * Copy-like ctor plus explicit itemType.
     */
    public CategoryTreeNode(@NonNull CategoryItem source, int type) {
        this(source);
        itemType = type;
    }
}
