/*
 * Feeds a ListView with TreeNode rows of four kinds: headers with an optional clickable tag, plain
 * or icon items that show a checked mark, and tree rows that host a RecyclerView. Every tree row
 * shares the single TreeAdapter. That adapter lists the tree node's children, indents and expands
 * them using CategoryTreeNode data from the TreeDataSource, and saves the resulting order through
 * JniApi after each expand or collapse. Clicks on any row reach onClick, which keeps one checked
 * item per groupId across the list and the tree children and reports to the OnItemCheckListener.
 * selectedId is shared by onClick, setRoot and the rows created on expand.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.TreeNodeAdapter;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;
import app.strings.CategoryTreeNode;
import app.util2.TreeDataSource;

public class CategoryListAdapter extends BaseAdapter implements View.OnClickListener {


    /**
     * The boolean returned by onItemChecked is ignored by every call in this adapter; the second
     * argument is the item's checked flag after the click, or false for headers.
     */
    public static interface OnItemCheckListener {
        boolean onItemChecked(TreeNode item, boolean checked);
    }

    public static interface OnDataRefreshListener {
        void onDataRefreshed();
    }

    public static interface DataProvider {
        ArrayList<TreeNode> provideItems();
    }

    /**
     * One list or tree entry. type decides the layout and how the checked state is drawn, groupId
     * ties entries into a set where onClick keeps only one checked, and key identifies the entry
     * for selectNode.
     */
    public static class TreeNode {
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_ICON = 0x4;
        public static final int TYPE_HEADER = 0x2;
        public static final int TYPE_TREE = 0x3;

        public String name;
        public int iconRes;
        /**
         * Only read as the icon tint for tree rows whose itemId is 4.
         */
        public int color;//颜色代码
        public long itemId;//item id
        public long key;
        public boolean checked = false;
        /**
         * 是否可选择
         */
        public boolean expandable = false;
        /**
         * 0 means no group; attachGroup, addChild and withKey set it, and onClick unchecks every
         * item that shares the clicked item's value.
         */
        long groupId = 0;


        /**
         * Set by addChild; onClick records selectedId only for items that have a parent.
         */
        public TreeNode parent;
        /**
         * Created on the first addChild and null before that, which getChildCount and getChild
         * treat as empty.
         */
        List<TreeNode> children;
        public int type = 0;
        //characteristics for tag
        public String tag;
        /**
         * A nonzero tagId makes the header's tag clickable in getView; the click reports a header
         * node keyed by this id.
         */
        public long tagId;

        public TreeNode(int icon, String name) {
            this(TYPE_NORMAL, icon, name);
        }

        public TreeNode(String name) {
            this(TYPE_HEADER, 0, name);
        }

        public TreeNode() {
            this(TYPE_TREE, 0, "");
        }

        /**
         * A TYPE_NORMAL node with no icon is turned into TYPE_ICON: TreeNode(0, "A") ends with
         * type 4, while any nonzero icon keeps type 0.
         */
        public TreeNode(int type, int icon, String name) {
            this.type = type;
            iconRes = icon;
            this.name = name;
            if (this.type == TYPE_NORMAL && this.iconRes == 0) {
                this.type = TYPE_ICON;
            }
        }

        /**
         * Hashes by name only, so name must be non-null whenever the node is hashed.
         */
        @Override
        public int hashCode() {
            return name.hashCode();
        }

        /**
         * 同一个group，互斥
         */
        public void attachGroup(TreeNode node) {
            // Whichever side already has a nonzero groupId wins, this node first. The first branch
            // resets node's children, the second resets this node's own children. Both nodes are
            // made selectable and node is unchecked. If neither side has a group, it throws before
            // any flag changes.
            if (this.groupId != 0) {
                node.groupId = this.groupId;
                if (node.children != null) {
                    for (TreeNode child : node.children) {
                        child.groupId = groupId;
                        child.expandable = true;
                        child.checked = false;
                    }
                }

            } else if (node.groupId != 0) {
                this.groupId = node.groupId;
                if (children != null) {
                    for (TreeNode child : children) {
                        child.groupId = groupId;
                        child.expandable = true;
                        child.checked = false;
                    }
                }
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            this.expandable = true;
            node.expandable = true;
            node.checked = false;
        }

        /**
         * Only a TYPE_TREE node can hold children, and a TYPE_TREE node cannot be a child; either
         * violation throws before anything changes.
         */
        public void addChild(TreeNode node) {
            if (node.type == TYPE_TREE) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (this.type != TYPE_TREE) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (this.children == null) {
                this.children = new ArrayList<>();
            }


            // The node is appended and removed from its old parent before the group check. A throw
            // from that check therefore leaves the node in this list, out of its former parent's
            // list, with parent not yet updated.
            children.add(node);
            if (node.parent != null) {
                node.parent.children.remove(node);
            }

            // The group flows the same way as in attachGroup, but nothing is marked selectable or
            // unchecked here.
            if (this.groupId != 0) {
                node.groupId = this.groupId;
            } else if (node.groupId != 0) {
                this.groupId = node.groupId;
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            node.parent = this;

        }

        public String getName() {
            return name;
        }

        /**
         * The expandable flag works as the selectable switch: a node that attachGroup has not made
         * selectable ignores this call. Direct writes to checked, as in onClick and selectNode,
         * bypass this check.
         */
        public void setChecked(boolean checked) {
            if (!this.expandable) {
                return;
            }
            this.checked = checked;
        }

        /**
         * Sets groupId as well as key, so withKey(0L) clears any group; addChild or attachGroup
         * called afterwards give the group back.
         */
        public TreeNode withKey(long k) {
            key = k;
            groupId = k;
            return this;
        }

        /** Takes the name from the given string resource. */
        public TreeNode setTitleRes(int resId) {
            // The string is resolved once, at call time, through the application context from
            // JniApi.
            name = JniApi.getAppContext().getString(resId);
            return this;
        }

        public void setTagInfo(String tag, long id) {
            this.tag = tag;
            this.tagId = id;
        }

        public int getChildCount() {
            if (children == null) {
                return 0;
            }
            return children.size();
        }

        /**
         * Returns null when there are no children or i is at or past the end; a negative i fails
         * in List.get.
         */
        public TreeNode getChild(int i) {
            if (children == null || children.size() <= i) {
                return null;
            }
            return children.get(i);
        }
    }

    /** A list entry that stands for a category. */
    public static class CategoryEntry extends TreeNode {
        public CategoryItem category;

        /**
         * A nonzero icon keeps the entry TYPE_NORMAL, so TreeAdapter draws its checked state with
         * the indicator instead of swapping the icon.
         */
        public CategoryEntry(int icon, String name) {
            super(icon, name);
        }

        public CategoryEntry withCategory(CategoryItem category) {
            this.category = category;
            return this;
        }
    }

    /**
     * ListView needs every getItemViewType result to lie in 0..count-1. Types 0, 2, 3 and 4 are
     * defined, so 5 covers them all, and no constructor assigns 1.
     */
    @Override
    public int getViewTypeCount() {
        // view types run from TYPE_NORMAL (0) up to TYPE_ICON (4)
        return 5;
    }

    /**
     * Shows the children of one TYPE_TREE node in a RecyclerView. root.children serves directly as
     * the row list, so expand and collapse edit the outer list's tree node in place.
     */
    private class TreeAdapter extends BaseClickAdapter {

        TreeNode root;

        /**
         * Parent for the rows inserted on expand. addChild needs a TYPE_TREE parent and a nonzero
         * group, which comes from CATEGORY_ROOT through withKey. Every inserted entry stays in
         * this node's children.
         */
        TreeNode scratchNode = new TreeNode().withKey(CustomizedListFragment.CATEGORY_ROOT);

        /**
         * A root that is null or not TYPE_TREE is ignored, which leaves getItemCount at 0 until
         * setRoot.
         */
        TreeAdapter(TreeNode root) {
            if (root != null && (root.type == TreeNode.TYPE_TREE)) {
                this.root = root;
            }
        }

        @Override
        public int getItemCount() {
            if (root == null) {
                return 0;
            }
            return root.getChildCount();
        }

        /**
         * Runs after the node's expanded flag has been toggled, so isExpanded() reports the new
         * state; itemPos is the node's own row.
         */
        private void notifyItemExpand(CategoryTreeNode node, int itemPos) {
            if (node.getChildren().isEmpty()) {
                return ;
            }
            if (!node.isExpanded()) {
                //折叠。将next到小节点移除
                int rmFrom = itemPos + 1;
                // Rows after itemPos belong to the node up to the first one whose depth is not
                // greater than its own; if there is none, every row to the end goes. Example: node
                // at row 2 with depth 1, rows 3 and 4 at depth 2, row 5 at depth 1. This gives
                // rmTo 5, clears rows 3..4 and reports 5 - 2 - 1 = 2 removed.
                int rmTo = getItemCount();
                for (int i = rmFrom; i < getItemCount(); i++) {
                    TreeNode it = root.children.get(i);
                    // Every row must have a node in dataSource, since a missing one fails on
                    // getDepth.
                    CategoryTreeNode child = dataSource.findNode(it.itemId);
                    if (child.getDepth() <= node.getDepth()) {
                        //节点外
                        rmTo = i;
                        break;
                    }
                }
                root.children.subList(rmFrom, rmTo).clear();
                this.notifyItemRangeRemoved(rmFrom, rmTo - itemPos - 1);

            } else {
                //展开。子类扔到next
                ArrayList<TreeNode> inserts = new ArrayList<>();
                // Each collected CategoryTreeNode is used as a CategoryItem for the new entry's
                // name and id.
                ArrayList<CategoryTreeNode> children = TreeDataSource.collectChildren(node);
                for (CategoryItem child : children) {
                    // withKey(0L) clears the entry's group, so addChild hands it scratchNode's
                    // group. attachGroup then makes it selectable, which setChecked needs in order
                    // to mark the entry that matches selectedId.
                    TreeNode popular_item = new CategoryEntry(R.drawable.ic_checked, child.name)
                            .withCategory(child)
                            .withKey(0L);
                    popular_item.itemId = child.id;
                    scratchNode.addChild(popular_item);
                    scratchNode.attachGroup(popular_item);
                    popular_item.setChecked(selectedId == child.id);
                    inserts.add(popular_item);
                }
                // The new entries go straight after the expanded row, and the notified count
                // equals the number added.
                root.children.addAll(itemPos + 1, inserts);
                this.notifyItemRangeInserted(itemPos + 1, children.size());
            }
            // The order is saved for both expand and collapse, but not when the node has no
            // children, because that case returns early.
            saveOrder();

        }

        private void saveOrder() {
            // Copies dataSource.orderedNodes() into a new ArrayList before passing it to JniApi
            // together with JniApi.ptr_Customize().
            JniApi.saveCusCategoryListOrder(JniApi.ptr_Customize(), new ArrayList<>(dataSource.orderedNodes()));
        }

        private void bindClickListener(RecyclerView.ViewHolder vh, CategoryTreeNode node) {
            // The position is read at click time with getLayoutPosition, so a row shifted by
            // earlier expands still passes its current index.
            vh.itemView.findViewById(R.id.expand_trigger).setOnClickListener(view -> {
                if (node.getChildren().isEmpty()) {
                    return;
                }
                node.setExpanded(!node.isExpanded());
                notifyItemExpand(node, vh.getLayoutPosition());
                // Redraws only the toggled row; the inserted or removed rows are handled by the
                // notify calls in notifyItemExpand.
                TreeNodeAdapter.renderItem(vh, node, JniApi.getAppContext());
            });

        }


        @Override
        public void onBindViewHolder(ClickViewHolder vh, int position) {
            // The row's TreeNode goes into the view tag, so the outer adapter's onClick, set as
            // listener here, can find it.
            TreeNode item = root.children.get(position);
            View convertView = vh.itemView;
            convertView.setTag(root.children.get(position));
            convertView.setOnClickListener(CategoryListAdapter.this);
            convertView.getBackground().setLevel(0);
            ImageView icon = convertView.findViewById(R.id.icon);
            ImageView indicator = convertView.findViewById(R.id.indicator);

            // Level 1 means no extra indent. Each further level adds 50 raw pixels to a 15dp left
            // padding, so level 3 gives 100 px + dp2px(15).
            int level = 1;

            CategoryTreeNode node = null;
            if (dataSource != null) {
                node = dataSource.findNode(item.itemId);
                level = dataSource.levelOf(item.itemId);
            }

            View controls = convertView.findViewById(R.id.controls);
            View trigger = vh.itemView.findViewById(R.id.expand_trigger);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) controls.getLayoutParams();
            // Only rows found in the data source get icons and an expand handler; the others hide
            // the trigger.
            if (node != null) {
                TreeNodeAdapter.RENDERER.applyIcons(vh, node, JniApi.getAppContext());
                bindClickListener(vh, node);
            } else {
                if (trigger != null) {
                    trigger.setVisibility(View.GONE);
                }
            }

            //调整右边距
            layoutParams.rightMargin = EuUtil.dp2px(trigger != null && trigger.getVisibility() == View.VISIBLE ? 6 : 16);
            controls.setLayoutParams(layoutParams);

            icon.setImageResource(item.iconRes);
            TextView name = convertView.findViewById(R.id.name);
            name.setText(item.getName());
            //缩进
            convertView.setPadding((level - 1) * 50 + EuUtil.dp2px(15), convertView.getPaddingTop(), convertView.getPaddingEnd(), convertView.getPaddingBottom());


            // Only a row with itemId 4 is tinted with its color; every other row clears any filter
            // a recycled view still holds.
            if (item.itemId == 4) {
                icon.setColorFilter(item.color);
            } else {
                icon.clearColorFilter();
            }

            // Non-selectable rows keep the icon and indicator bound above. Selectable TYPE_ICON
            // rows swap in the checked drawable, and other types use the indicator.
            if (item.expandable) {
                if (item.type == TreeNode.TYPE_ICON) {
                    if (item.checked) {
                        ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(R.drawable.ic_checked);
                    } else {
                        ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(item.iconRes);
                    }
                } else {
                    indicator.setVisibility(item.checked ? View.VISIBLE : View.GONE);
                }

            }


        }

        @Override
        public ClickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The same layout is used for every viewType.
            View convertView = inflater.inflate(R.layout.category_list_item, parent, false);

            return new ClickViewHolder(convertView);
        }

        /**
         * Unlike the constructor, this makes no type check. The last checked child whose itemId is
         * not -1 becomes selectedId, which later inserted entries compare against.
         */
        public void setRoot(TreeNode node) {
            this.root = node;
            if (node.children != null) {
                for (TreeNode it : node.children) {
                    if (it.checked) {
                        long key = it.itemId;
                        if (key != (-1)) {
                            selectedId = key;
                        }
                    }
                }
            }

            // getView calls setRoot for each tree row it binds, so every outer refresh rebinds the
            // whole tree.
            this.notifyDataSetChanged();
        }
    }

    private LayoutInflater inflater;
    protected OnItemCheckListener itemListener;
    /**
     * Limits for a tree row's height in getView; a value of 0 turns that limit off.
     */
    public int minHeight = 0;
    public int maxHeight = 0;
    /**
     * Never null after construction, since setItems ignores null; the list is held, not copied.
     */
    protected List<TreeNode> items;
    /**
     * -1 means nothing is selected. onClick sets it for tree entries and resets it on header
     * clicks, and setRoot also writes it.
     */
    private Long selectedId = -1L;

    public CategoryListAdapter(Context context, List<TreeNode> items) {
        inflater = LayoutInflater.from(context);
        if (items != null) {
            this.items = items;
        } else {
            this.items = new ArrayList<>();
        }
    }

    /**
     * May stay null; rows then get level 1 and no expand handler.
     */
    private TreeDataSource dataSource;

    /**
     * One instance is attached to every tree row's RecyclerView, and each getView of a tree row
     * replaces its root.
     */
    private TreeAdapter treeAdapter = new TreeAdapter(null);

    /**
     * Starts from the parent's measured height, capped by maxHeight (or maxHeight alone when
     * unmeasured). It then subtracts 50dp per header and 42dp per TYPE_NORMAL item; icon and tree
     * items subtract nothing. At density 1, measured 800, maxHeight 600, one header and two normal
     * items give 600 - 50 - 84 = 466. The result can be zero or negative.
     */
    private int calculateAvailableHeight(ViewGroup parent) {
        Context context = parent.getContext();
        int height = parent.getMeasuredHeight();
        if (maxHeight > 0) {
            height = height > 0 ? Math.min(height, maxHeight) : maxHeight;
        }
        for (TreeNode item : items) {
            if (item.type == TreeNode.TYPE_HEADER) {
                height -= EuUtil.dp2px(context, 50);
            } else if (item.type == TreeNode.TYPE_NORMAL) {
                height -= EuUtil.dp2px(context, 42);
            }
        }
        return height;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a different item after setItems.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The node type is the view type, so ListView only passes back a convertView inflated for
        // the same kind of row.
        return items.get(position).type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TreeNode item = items.get(position);
        if (item.type == TreeNode.TYPE_TREE) {
            View view = convertView;
            // The RecyclerView is set up only when the view is inflated; a recycled tree view
            // already has treeAdapter attached.
            if (view == null) {
                view = inflater.inflate(R.layout.category_list_tree, parent, false);
                RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setAdapter(treeAdapter);
            }


            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = calculateAvailableHeight(parent);


            // minHeight can raise the height, but when maxHeight is set and the available height
            // is positive, it is cut back. Available 300 and minHeight 400 give 400, then min(400,
            // 300) = 300.
            if (minHeight > 0) {
                layoutParams.height = Math.max(minHeight, layoutParams.height);
            }
            if (maxHeight > 0) {
                int availableHeight = calculateAvailableHeight(parent);
                if (availableHeight > 0) {
                    layoutParams.height = Math.min(layoutParams.height, availableHeight);
                }
            }

            view.setLayoutParams(layoutParams);
            // Rebinds the shared tree adapter to this node on every call.
            treeAdapter.setRoot(item);

            return view;
        }

        if (item.type == TreeNode.TYPE_HEADER) {
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.category_list_header, parent, false);
            }
        } else {
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.category_list_item, parent, false);
            }
        }
        TextView name = convertView.findViewById(R.id.name);
        ImageView icon = convertView.findViewById(R.id.icon);
        ImageView indicator = convertView.findViewById(R.id.indicator);
        name.setText(item.getName());

        if (item.type == TreeNode.TYPE_NORMAL || item.type == TreeNode.TYPE_ICON) {
            icon.setImageResource(item.iconRes);

            convertView.getBackground().setLevel(0);
        }

        if (item.type == TreeNode.TYPE_HEADER) {
            // The tag area shows only for a non-empty tag, and the arrow and click handler only
            // when tagId is nonzero.
            if (!TextUtils.isEmpty(item.tag)) {
                View tagLayout = convertView.findViewById(R.id.tag_layout);
                tagLayout.setVisibility(View.VISIBLE);
                TextView view = tagLayout.findViewById(R.id.tag_text);
                view.setText(item.tag);
                if (item.tagId != 0) {
                    tagLayout.findViewById(R.id.tag_arrow).setVisibility(View.VISIBLE);
                    //设置点击事件
                    if (tagLayout.getTag() == null) {
                        tagLayout.setTag(new TreeNode(item.tag));
                    }
                    // The header node made for the tag is kept on the view and refreshed on each
                    // bind; withKey sets both its key and groupId to tagId. A click reaches
                    // onClick as a header, so it clears selectedId and reports false.
                    TreeNode tag = (TreeNode) tagLayout.getTag();
                    tag.name = item.tag;
                    tag.withKey(item.tagId);
                    tagLayout.setTag(tag);
                    tagLayout.setOnClickListener(this);
                } else {
                    tagLayout.findViewById(R.id.tag_arrow).setVisibility(View.GONE);
                }
            } else {
                convertView.findViewById(R.id.tag_layout).setVisibility(View.GONE);
            }
        } else if (item.type == TreeNode.TYPE_ICON) {
            // Only a checked item swaps in the checked drawable; an unchecked one keeps the icon
            // already set from iconRes above.
            if (item.expandable) {
                if (item.checked) {
                    ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(R.drawable.ic_checked);
                }
            }
        } else {
            if (item.expandable) {
                // INVISIBLE keeps the indicator's space in the outer list, while tree rows use
                // GONE.
                indicator.setVisibility(item.checked ? View.VISIBLE : View.INVISIBLE);
            }
        }

        convertView.setTag(items.get(position));
        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Without a listener, a click changes nothing, not even the checked flags.
        if (itemListener == null) {
            return;
        }
        TreeNode item = (TreeNode) view.getTag();
        if (item.type == TreeNode.TYPE_HEADER) {
            //header 是tag,不应该被选中
            selectedId = -1L;
            itemListener.onItemChecked(item, false);
            return;
        }
        if (item.expandable) {
            // Unchecks every outer item in the same group, plus all children of a tree item whose
            // own groupId matches, then checks the clicked item. Non-selectable items skip this
            // and report their current flag.
            long group = item.groupId;
            //互斥
            for (TreeNode tmp : items) {
                if (tmp.groupId == group) {
                    if (tmp.type == TreeNode.TYPE_TREE && tmp.children != null) {
                        for (TreeNode node : tmp.children) {
                            node.checked = false;
                        }
                    }
                    tmp.checked = false;
                }
            }
            item.checked = true;
            // Only entries that have a parent, such as rows added through addChild, update
            // selectedId.
            if (item.parent != null) {
                selectedId = item.itemId;
            }
            // Redraws the list, which also calls setRoot for tree rows and rebinds them.
            notifyDataSetChanged();
        }
        itemListener.onItemChecked(item, item.checked);


    }

    public void setItems(ArrayList<TreeNode> items) {
        if (items == null) {
            return;
        }

        this.items = items;
        this.notifyDataSetChanged();
    }


    public void setItemListener(OnItemCheckListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Clears every outer item and every tree child, then checks the last one whose key and groupId
     * both match. Each tree's children are scanned before the tree item itself. Flags are written
     * directly, bypassing setChecked, and selectedId is left unchanged.
     */
    public void selectNode(int groupId, int key) {
        TreeNode selected = null;
        for (TreeNode item : this.items) {
            if (item.type == TreeNode.TYPE_TREE && item.children != null) {
                for (TreeNode child : item.children) {
                    child.checked = false;
                    if (child.key == key && child.groupId == groupId) {
                        selected = child;
                    }
                }
            }
            if (item.key == key && item.groupId == groupId) {
                selected = item;
            }
            item.checked = false;
        }
        // With no match, all flags stay cleared but nothing is redrawn or reported; with a match,
        // itemListener must already be set.
        if (selected != null) {
            selected.checked = true;
            this.notifyDataSetChanged();
            itemListener.onItemChecked(selected, selected.checked);
        }
    }

    public void setDataSource(TreeDataSource dataSource) {
        // Must be set before tree rows are bound if they are to get depth, indent and expand
        // handlers.
        this.dataSource = dataSource;
    }
}
