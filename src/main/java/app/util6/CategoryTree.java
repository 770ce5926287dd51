package app.util6;

import com.altatro.dict.CategoryItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.CategoryTreeNode;

/** The study categories as a tree: built from their flat list, shown as the rows of the expanded branches. */
public class CategoryTree {
    private final ArrayList<CategoryTreeNode> roots = new ArrayList<>();
    private final HashMap<Long, CategoryTreeNode> nodesById = new HashMap<>();

    /** Links each category under its parent, in the list's order; returns the top-level ones. */
    public ArrayList<CategoryTreeNode> build(List<CategoryItem> items) {
        roots.clear();
        nodesById.clear();
        for (CategoryItem item : items) {
            nodesById.put(item.id, new CategoryTreeNode(item));
        }
        for (CategoryItem item : items) {
            CategoryTreeNode node = nodesById.get(item.id);
            CategoryTreeNode parent = nodesById.get(item.parent_id);
            if (parent != null && parent != node) {
                node.setParent(parent);
                parent.addChild(node);
            } else {
                roots.add(node);
            }
        }
        return roots;
    }

    /** The rows shown: each node, followed by its children's rows when it is expanded. */
    public ArrayList<CategoryTreeNode> filterVisible(List<CategoryTreeNode> nodes) {
        ArrayList<CategoryTreeNode> rows = new ArrayList<>();
        for (CategoryTreeNode node : nodes) {
            rows.add(node);
            if (node.isExpanded()) {
                rows.addAll(collectChildren(node));
            }
        }
        return rows;
    }

    /** The rows under an expanded node. */
    public static ArrayList<CategoryTreeNode> collectChildren(CategoryTreeNode node) {
        ArrayList<CategoryTreeNode> rows = new ArrayList<>();
        for (CategoryTreeNode child : node.getChildren()) {
            rows.add(child);
            if (child.isExpanded()) {
                rows.addAll(collectChildren(child));
            }
        }
        return rows;
    }

    /** How deep the category lies: 1 for a top-level one. */
    public int getLevel(long id) {
        CategoryTreeNode node = nodesById.get(id);
        return node == null ? 1 : node.getDepth();
    }

    /** Every category, each followed by those under it, in the tree's order. */
    public ArrayList<CategoryTreeNode> flattenAll() {
        ArrayList<CategoryTreeNode> all = new ArrayList<>();
        for (CategoryTreeNode root : roots) {
            addWithChildren(root, all);
        }
        return all;
    }

    private static void addWithChildren(CategoryTreeNode node, ArrayList<CategoryTreeNode> all) {
        all.add(node);
        for (CategoryTreeNode child : node.getChildren()) {
            addWithChildren(child, all);
        }
    }
}
