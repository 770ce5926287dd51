/*
 * Long-press listener pairing one OblaNoBrowserFragment with one BookmarkLocationAdapter; both
 * final references are set in the constructor and read by native code.
 */
package app.activity.helpers;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.trans.OblaNoBrowserFragment;

public final class OblaNoBrowserItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    public final OblaNoBrowserFragment fragment;

    /**
     * Stored apart from the adapter argument of onItemLongClick.
     */
    public final OblaNoBrowserFragment.BookmarkLocationAdapter locationAdapter;

    static {
        NativeUtil.classes3Ini0(863);
    }

    public OblaNoBrowserItemLongClickListener(
            OblaNoBrowserFragment fragment,
            OblaNoBrowserFragment.BookmarkLocationAdapter locationAdapter) {
        super();
        this.fragment = fragment;
        this.locationAdapter = locationAdapter;
    }

    /**
     * Under Android's listener convention, returning true marks the long press as consumed so no
     * click follows, and false lets the tap continue to other handlers.
     */
    @Override
    public final native boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
