package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import adapter.CategoryListAdapter;

/**
 * Item check listener bound to a {@link ResultListFragment}. The body is implemented natively.
 */
public final class BooleanOptionListener implements CategoryListAdapter.OnItemCheckListener {

    /**
     * Stored as given. The listener keeps the fragment reachable while the adapter holds it.
     */
    public final ResultListFragment host;

    static {
        // Runs once per class.
        NativeUtil.classes3Ini0(167);
    }

    public BooleanOptionListener(ResultListFragment host) {
        this.host = host;
    }

    /**
     * node and isChecked come from CategoryListAdapter, and the boolean result goes back to it.
     */
    @Override
    public final native boolean onItemChecked(CategoryListAdapter.TreeNode node, boolean isChecked);
}
