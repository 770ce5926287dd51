package app.util2;

import app.strings.CategoryTreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Copies, orders and flattens the category trees that the tree list shows, and keeps their nodes by id. */
public class TreeDataSource {
    private final Map<Long, CategoryTreeNode> nodes = new LinkedHashMap<>();

    public void register(CategoryTreeNode node) {
        nodes.put(node.id, node);
    }

    /** A copy of the trees under the given roots, so that editing them leaves the given nodes as they are. */
    public ArrayList<CategoryTreeNode> copyTree(List<CategoryTreeNode> roots) {
        ArrayList<CategoryTreeNode> copies = new ArrayList<>();
        for (CategoryTreeNode root : roots) {
            copies.add(copyNode(root, null));
        }
        return copies;
    }

    private CategoryTreeNode copyNode(CategoryTreeNode node, CategoryTreeNode parent) {
        CategoryTreeNode copy = new CategoryTreeNode(node.id, node.parent_id, node.name, node.expand_state);
        copy.isDefault = node.isDefault;
        copy.isSelect = node.isSelect;
        copy.orderSeed = node.orderSeed;
        copy.setParent(parent);
        register(copy);
        for (CategoryTreeNode child : node.getChildren()) {
            copy.addChild(copyNode(child, copy));
        }
        return copy;
    }

    /** The nodes as the list shows them: each node once, followed by its children while it is expanded. */
    public ArrayList<CategoryTreeNode> flatten(List<CategoryTreeNode> list) {
        ArrayList<CategoryTreeNode> result = new ArrayList<>();
        Map<CategoryTreeNode, Boolean> added = new IdentityHashMap<>();
        for (CategoryTreeNode node : list) {
            appendVisible(result, node, added);
        }
        return result;
    }

    private static void appendVisible(ArrayList<CategoryTreeNode> result, CategoryTreeNode node,
            Map<CategoryTreeNode, Boolean> added) {
        if (added.put(node, Boolean.TRUE) != null) {
            return;
        }
        result.add(node);
        if (node.isExpanded()) {
            for (CategoryTreeNode child : node.getChildren()) {
                appendVisible(result, child, added);
            }
        }
    }

    /** The top-level nodes of the list, in its order. */
    public ArrayList<CategoryTreeNode> orderRoots(List<CategoryTreeNode> list) {
        ArrayList<CategoryTreeNode> roots = new ArrayList<>();
        for (CategoryTreeNode node : list) {
            if (node.getParent() == null) {
                roots.add(node);
            }
        }
        return roots;
    }

    /** Adds the node and all nodes below it. */
    public static void appendWithChildren(ArrayList<CategoryTreeNode> result, CategoryTreeNode node) {
        result.add(node);
        for (CategoryTreeNode child : node.getChildren()) {
            appendWithChildren(result, child);
        }
    }

    /** The nodes shown below an expanded node. */
    public static ArrayList<CategoryTreeNode> collectChildren(CategoryTreeNode node) {
        ArrayList<CategoryTreeNode> result = new ArrayList<>();
        Map<CategoryTreeNode, Boolean> added = new IdentityHashMap<>();
        for (CategoryTreeNode child : node.getChildren()) {
            appendVisible(result, child, added);
        }
        return result;
    }

    /** The registered node with the given id, or null. */
    public CategoryTreeNode findNode(long id) {
        return nodes.get(id);
    }

    /** The depth of the node with the given id, 1 for a top-level or unknown node. */
    public int levelOf(long id) {
        CategoryTreeNode node = nodes.get(id);
        return node == null ? 1 : node.getDepth();
    }

    /** All registered nodes, each top-level node followed by the nodes below it, in the trees' order. */
    public ArrayList<CategoryTreeNode> orderedNodes() {
        ArrayList<CategoryTreeNode> result = new ArrayList<>();
        for (CategoryTreeNode node : nodes.values()) {
            if (node.getParent() == null) {
                appendWithChildren(result, node);
            }
        }
        return result;
    }
}
