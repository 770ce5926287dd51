/*
 * Item click listener for a quick-adapter list, bound at construction to an activity and a list.
 * The position argument is the adapter position of the clicked item.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.DictBaseActivity;

import java.util.List;

public final class ItemClickListener3 implements BaseQuickAdapter.OnItemClickListener {
    public final DictBaseActivity owner;
    /**
     * The list reference is stored as given, not copied, so later changes to that list are visible
     * through this field.
     */
    public final List items;

    static {
        NativeUtil.classes3Ini0(2765);
    }

    public ItemClickListener3(DictBaseActivity owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
