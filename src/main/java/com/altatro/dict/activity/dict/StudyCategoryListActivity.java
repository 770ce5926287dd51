/*
 * Screen that lists study categories as an expandable tree and lets the user create, edit, check
 * and move them under a parent. Lifecycle, menu and context-menu handling are native. The Java
 * side shares state with this package's adapters and listeners through the fields selectedItem,
 * spinner and selectedIds. applyCategoryMode switches the editing form between no parent and a
 * parent picked from the tree. saveCategoryItem stores the entered category through JniApi and
 * then updates the adapter so the tree matches what was stored.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.TreeNodeAdapter;
import com.altatro.utils.EuUtil;
import app.strings.CategoryTreeNode;
import app.ui2.BaseActivity;
import codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;

public class StudyCategoryListActivity extends BaseActivity {

    /**
     * applyCategoryMode tests only for 0, so MODE_NONE hides the parent tree and every other value
     * shows it.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_CUSTOM = 2;

    private static final int REQUEST_CODE_100 = 100;
    private static final int REQUEST_CODE_101 = 101;
    private static final int REQUEST_CODE_102 = 102;
    private static final int REQUEST_CODE_103 = 103;
    private static final int REQUEST_CODE_105 = 105;

    /**
     * Assigned once, in the static initializer, from StringDecoder.decode.
     */
    public static final String DEFAULT_KEY;

    androidx.recyclerview.widget.Oooo000 dividerDecoration;
    private CategoryAdapter adapter;
    public RecyclerView recyclerView;

    private boolean isEditing;
    private ArrayList<CategoryItem> categoryItems;
    private CustomizeListItem customizeItem;

    private int selectedIndex = 0;

    /**
     * The parent node currently chosen in the picker tree, or null when there is none.
     * onCategoryClick, applyCategoryMode and saveCategoryItem read or write it, and
     * saveCategoryItem uses it as the parent for new and moved nodes.
     */
    CategoryTreeNode selectedItem = null;
    /**
     * Spinner with two titles: R.string.d, then either the chosen parent's name or R.string.k. It
     * is rebuilt with titleList(...).build() each time the Java code here changes the selection.
     */
    EuSpinner spinner = null;

    /**
     * Ids of checked categories; being a HashSet, adding the same id twice keeps a single entry.
     */
    HashSet<Long> selectedIds = new HashSet<>();

    static {
        NativeUtil.classes3Ini0(399);
        DEFAULT_KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void finish();

    @Override
    public native void onBackPressed();

    @Override
    public native void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo);

    @Override
    public native boolean onContextItemSelected(MenuItem item);

    private native void ʿﾞ();

    private native void ˆʽ(RecyclerView recyclerView, CategoryItem categoryItem);

    private native void ˆʻ(boolean enabled, CategoryItem categoryItem);

    private native void ˆʼ(CategoryItem categoryItem);

    /**
     * Adapter for the main category tree, always constructed expanded because true is passed for
     * isExpand. Binding and checkbox changes are native. The static helpers route calls to the
     * private ʼי and to the outer activity's ˆʼ.
     */
    class CategoryAdapter extends TreeNodeAdapter {
        static {
            NativeUtil.classes3Ini0(2489);
        }

        CategoryAdapter(ArrayList<CategoryTreeNode> list, Activity activity, RecyclerView recyclerView) {
            super(list, activity, recyclerView, true);
        }

        @Override
        protected native void convert(BaseViewHolder holder, CategoryTreeNode item);

        private native void ʼי(CategoryItem item, CompoundButton holderChecked, boolean isChecked);

        private StudyCategoryListActivity getOuter() {
            return StudyCategoryListActivity.this;
        }

        public static void handleCheckChanged(CategoryAdapter adapter,CategoryTreeNode data, CompoundButton buttonView, boolean isChecked) {
            adapter. ʼי(data, buttonView, isChecked);
        }

        /**
         * Flips the checkbox with id K7 inside the given row view. A row without that view is left
         * unchanged instead of failing.
         */
        public static void toggleCheck(View holder) {
            CompoundButton checkedView = holder.findViewById(R.id.K7);
            if (checkedView != null) {
            checkedView.setChecked(!checkedView.isChecked());
            }
        }

        /**
         * A row click hands the node to the outer activity's native ˆʼ.
         */
        public static void onItemClick(CategoryAdapter adapter,CategoryTreeNode data, View holder) {
            adapter.getOuter().ˆʼ(data);
        }
    }

    /**
     * Background save: onPreExecute runs on the UI thread before doInBackground, whose Boolean
     * result goes to onPostExecute on the UI thread. The node field carries a tree node between
     * these steps.
     */
    private class SaveTask extends AsyncTask<CategoryItem, Integer, Boolean> {
        CategoryTreeNode node;
        static {
            NativeUtil.classes3Ini0(1567);
        }

        @Override
        protected native void onPreExecute();

        @Override
        protected native Boolean doInBackground(CategoryItem... customizeListItems);

        @Override
        protected native void onPostExecute(Boolean aBoolean);
    }

    // Mode 0 hides the parent tree and clears the chosen parent; any other mode shows the tree
    public static void applyCategoryMode(StudyCategoryListActivity activity, RecyclerView recyclerView, EditText editText,
            CategoryItem categoryItem, int mode, String text, String categoryName, String deselect) {
        // Mode 0 also resets the spinner to the no-parent title R.string.k at position 0, and
        // returns before the keyboard or tree is touched.
        if (mode == 0) {
            recyclerView.setVisibility(View.GONE);
            activity.selectedItem = null;
            activity.spinner.titleList(new String[]{activity.getString(R.string.d), activity.getString(R.string.k)})
                    .defaultValuePos(0).build();
            return;
        }
        // Focus leaves the text field and the keyboard is hidden before the tree becomes visible
        // and is filled by ˆʽ.
        editText.clearFocus();
        EuUtil.hideKeyboard(activity, editText);
        recyclerView.setVisibility(View.VISIBLE);
        activity.ˆʽ(recyclerView, categoryItem);
        EuSpinner categorySpinner = activity.spinner;
        String firstTitle = activity.getString(R.string.d);
        // The second title is the chosen parent's name, or R.string.k when none is chosen. Unlike
        // mode 0, position 1 is preselected in both cases.
        CategoryItem parent = activity.selectedItem;
        categorySpinner.titleList(new String[]{firstTitle, parent == null ? activity.getString(R.string.k) : parent.name})
                .defaultValuePos(1).build();
    }

    // Creates a new category or updates an existing one, optionally making it the default
    // and moving it under the selected parent
    public static void saveCategoryItem(StudyCategoryListActivity activity, CategoryItem newItem, EditText editText,
            CheckBox checkBox, DialogInterface dialog, int which) {
        CategoryItem target;
        // A null newItem means create, so a fresh CategoryItem is filled in; otherwise the given
        // item is edited in place.
        if (newItem == null) {
            target = new CategoryItem();
        } else {
            target = newItem;
        }
        // A blank name field falls back to R.string.l, so every saved category has a non-empty
        // name.
        if ((target.name = editText.getText().toString()).isEmpty()) {
            target.name = activity.getString(R.string.l);
        }
        // For both new and edited items, the id returned by addStudyCategoryItem is written into
        // target before the default call uses it.
        target.id = JniApi.addStudyCategoryItem(JniApi.ptr_Customize(), target);
        if (newItem == null) {
            // New node: it is marked default in storage and on the node when the box is checked,
            // then added with selectedItem as its parent, which may be null.
            CategoryTreeNode node = new CategoryTreeNode(target);
            if (checkBox.isChecked()) {
                JniApi.makeStudyCategoryItemDefault(JniApi.ptr_Customize(), target.id);
                node.isDefault = true;
            }
            activity.adapter.addNode(node, activity.selectedItem);
        } else {
            try {
                // Edited items are cast to CategoryTreeNode inside the try. Any failure there is
                // only printed, and the menu and keyboard steps below still run.
                CategoryTreeNode node = (CategoryTreeNode) newItem;
                // Parent unchanged: only the row is refreshed, through selectDefault when it
                // becomes the default, or notifyItemChanged otherwise. Example: editing a child of
                // A while A is still selected keeps the node under A.
                if (activity.selectedItem == node.getParent()) {
                    if (checkBox.isChecked()) {
                        JniApi.makeStudyCategoryItemDefault(JniApi.ptr_Customize(), target.id);
                        CategoryAdapter categoryAdapter = activity.adapter;
                        categoryAdapter.selectDefault(categoryAdapter.getData().indexOf(node));
                    } else {
                        CategoryAdapter categoryAdapter = activity.adapter;
                        categoryAdapter.notifyItemChanged(categoryAdapter.getData().indexOf(node));
                    }
                } else {
                    // Parent changed: the old default position is cleared first. The node is then
                    // detached and attached to selectedItem if one is chosen; with none chosen it
                    // is left without a parent node. rebuildDisplayData regenerates the visible
                    // rows, since positions shift after a move.
                    if (checkBox.isChecked()) {
                        JniApi.makeStudyCategoryItemDefault(JniApi.ptr_Customize(), target.id);
                        node.isDefault = true;
                        activity.adapter.clearDefaultPosition();
                    }
                    node.removeFromParent();
                    CategoryTreeNode parent = activity.selectedItem;
                    if (parent != null) {
                        parent.addChild(node);
                        node.setParent(activity.selectedItem);
                    }
                    activity.adapter.rebuildDisplayData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs after both the create and edit paths: invalidateOptionsMenu has the menu rebuilt
        // against the new tree, and the keyboard opened for the name field is hidden.
        activity.invalidateOptionsMenu();
        EuUtil.hideKeyboard(activity, editText);
    }
}
