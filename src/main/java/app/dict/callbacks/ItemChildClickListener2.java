/*
 * Reacts to a click on a child view inside a BaseQuickAdapter row, in a native body that holds the
 * TranslateFragment given at construction.
 */
package app.dict.callbacks;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ItemChildClickListener2 implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(2758); }
    public ItemChildClickListener2(TranslateFragment owner) { this.owner = owner; }
    /**
     * position is the adapter position of the row whose child view was clicked.
     */
    @Override public native void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int position);

    public final TranslateFragment owner;
}
