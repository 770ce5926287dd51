/*
 * Receives check events from a CategoryListAdapter for a CustomizedListFragment. Native
 * onItemChecked gets the tree node and the new checked state, and returns a boolean to the
 * adapter.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

import adapter.CategoryListAdapter;

public final class CustomizedSelectionListener implements CategoryListAdapter.OnItemCheckListener {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes3Ini0(2393);
    }

    public CustomizedSelectionListener(CustomizedListFragment customizedListFragment) {
        this.fragment = customizedListFragment;
    }

    /**
     * The boolean result goes back to the adapter as the listener's answer for this node and
     * state.
     */
    @Override
    public final native boolean onItemChecked(CategoryListAdapter.TreeNode treeNode, boolean z);
}
